/*
 * Captures the arguments of a composable call so it can be replayed as a function of composer and
 * changed count. Kind 0 calls PermissionDialog.show with data and data2 cast to ButtonColorsSpec
 * and PaddingSpec. Any other kind calls PrefsUtils.update with them cast to CardColorsSpec and
 * CardElevationSpec. Both paths pass the same owner, state, flag, modifier and content block.
 */
package com.motorola.motoaccount;

public final class ComposeHolderLambda extends LambdaBase implements TwoArgFunction {
    public final int kind;
    public final int changed;
    public final ContentBlock composer;
    public final Object data;
    public final Object data2;
    /**
     * flags is ORed with 1 before ConfigReader.updateChangedFlags sees it, so a stored 4 goes in
     * as 5 and a stored 1 stays 1.
     */
    public final int flags;
    public final boolean flag;
    public final ComposeModifier modifier;
    public final ActionCallback owner;
    public final ComposeState state;

    public ComposeHolderLambda(ActionCallback owner, ComposeState state, boolean flag, ComposeModifier modifier, Object data, Object data2, ContentBlock composer, int flags, int changed, int kind) {
        super(2);
        this.kind = kind;
        this.owner = owner;
        this.state = state;
        this.flag = flag;
        this.modifier = modifier;
        this.data = data;
        this.data2 = data2;
        this.composer = composer;
        this.flags = flags;
        // changed is handed on untouched as the last argument, unlike flags.
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        switch (this.kind) {
            case 0:
                ((Number) changedObject).intValue();
                ComposerRef dialogComposer = (ComposerRef) composerObject;
                PermissionDialog.show(this.owner, this.state, this.flag, this.modifier, (ButtonColorsSpec) this.data, (PaddingSpec) this.data2, this.composer, dialogComposer, ConfigReader.updateChangedFlags(this.flags | 1), this.changed);
                break;
            default:
                ((Number) changedObject).intValue();
                ComposerRef cardComposer = (ComposerRef) composerObject;
                PrefsUtils.update(this.owner, this.state, this.flag, this.modifier, (CardColorsSpec) this.data, (CardElevationSpec) this.data2, this.composer, cardComposer, ConfigReader.updateChangedFlags(this.flags | 1), this.changed);
                break;
        }
        return UnitResult.INSTANCE;
    }
}
