/*
 * Renders one integer slot as a two-argument composable function. Kind 0 hands the slot to
 * HttpClient.renderSlot and any other kind to SlotPainter.paintSlot.
 */
package com.motorola.motoaccount;

public final class IntBlockLambda implements TwoArgFunction {
    public final int kind;
    public final int slot;

    public IntBlockLambda(int slot, int ignored, int kind) {
        this.kind = kind;
        this.slot = slot;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        // The changed argument is only type-checked: null throws NullPointerException, and a
        // non-Integer throws ClassCastException.
        ComposerRef composer = (ComposerRef) composerObject;
        ((Integer) changedObject).getClass();
        // kind selects which slot renderer draws the content
        switch (this.kind) {
            case 0: {
                // The incoming changed value does not feed the result; both branches compute the
                // flags from the constant 1.
                int changedFlags = ConfigReader.updateChangedFlags(1);
                HttpClient.renderSlot(this.slot, composer, changedFlags);
                return UnitResult.INSTANCE;
            }
            default: {
                int changedFlags = ConfigReader.updateChangedFlags(1);
                SlotPainter.paintSlot(this.slot, composer, changedFlags);
                return UnitResult.INSTANCE;
            }
        }
    }
}
