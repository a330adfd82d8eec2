/*
 * Turns two callbacks into a two-argument function that composes one of two UI pieces, chosen by
 * kind. invoke casts its first argument to Composer. For kind 0 it calls UiHelpers.ActionButtons,
 * and for any other kind it calls DialogComposables.ActionDialog. Both paths return Unit.INSTANCE.
 */
package com.motorola.motoaccount;

public final class DispatchingLambda implements TwoArgFunction {
    /**
     * Only 0 has its own branch in invoke; every other value, negative ones included, falls to the
     * dialog branch.
     */
    public final int kind;
    public final ActionCallback onAction;
    public final ActionCallback onCancel;

    public DispatchingLambda(ActionCallback onAction, ActionCallback onCancel, int changed, int kind) {
        this.kind = kind;
        this.onAction = onAction;
        this.onCancel = onCancel;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // A first argument that is not a Composer throws ClassCastException before either branch
        // runs.
        Composer composer = (Composer) p1;
        switch (kind) {
            case 0:
                {
                    int flags = RecomposeFlags.updateChangedFlags(1);
                    UiHelpers.ActionButtons(onAction, onCancel, composer, flags);
                    return Unit.INSTANCE;
                }
            default:
                {
                    int flags = RecomposeFlags.updateChangedFlags(49);
                    DialogComposables.ActionDialog(onAction, onCancel, composer, flags);
                    return Unit.INSTANCE;
                }
        }
    }
}
