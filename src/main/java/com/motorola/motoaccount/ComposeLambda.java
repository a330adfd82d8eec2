/*
 * Packs three two-argument callbacks into one class, chosen by variant: 0, 1, or any other value.
 * Each one casts obj to UiComposer and returns VoidResult.INSTANCE. captured and changedFlags mean
 * different things per variant: flags for variant 0, a slot-table position for the others.
 */
package com.motorola.motoaccount;

public final class ComposeLambda extends ScopedFunction implements TwoArgFunction {
    public final int variant;
    public final Object captured;
    public final int changedFlags;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0: {
                UiComposer composer = (UiComposer) obj;
                ((Number) obj2).intValue();
                // Variant 0 ignores the incoming int and renders captured with its stored flags,
                // with bit 0 forced on before updateChangedFlags.
                int updatedFlags = ConfigReader.updateChangedFlags(this.changedFlags | 1);
                ModifierRenderer.render((ContentModifier) this.captured, composer, updatedFlags);
                return VoidResult.INSTANCE;
            }
            case 1: {
                UiComposer composer2 = (UiComposer) obj;
                int intValue2 = ((Number) obj2).intValue();
                // The second argument is false only when the low two bits are exactly 2 (binary
                // 10); for example, 2 gives false and 3 gives true. When shouldExecute returns
                // false, the group is skipped.
                if (composer2.shouldExecute(intValue2 & 1, (intValue2 & 3) != 2)) {
                    ComposeBinding composeBinding = (ComposeBinding) this.captured;
                    // changedFlags is looked up as a slot index, and the body receives its offset
                    // inside the found group. For example, 7 with startIndex 5 passes 2.
                    GroupInfo findGroup = composeBinding.slotHolder.table.findGroup(this.changedFlags);
                    ((ComposableHolder) findGroup.value).body.invoke(composeBinding.value, Integer.valueOf(this.changedFlags - findGroup.startIndex), composer2, 0);
                } else {
                    composer2.skipToGroupEnd();
                }
                return VoidResult.INSTANCE;
            }
            default: {
                UiComposer composer3 = (UiComposer) obj;
                int intValue3 = ((Number) obj2).intValue();
                if (composer3.shouldExecute(intValue3 & 1, (intValue3 & 3) != 2)) {
                    SlotBinding slotBinding = (SlotBinding) this.captured;
                    GroupInfo findGroup = slotBinding.slotHolder.table.findGroup(this.changedFlags);
                    ((KeyedComposable) findGroup.value).body.invoke(ScopeKey.INSTANCE, Integer.valueOf(this.changedFlags - findGroup.startIndex), composer3, 0);
                } else {
                    composer3.skipToGroupEnd();
                }
                return VoidResult.INSTANCE;
            }
        }
    }

    public ComposeLambda(Object captured, int changedFlags, int variant) {
        super(2);
        this.variant = variant;
        this.captured = captured;
        this.changedFlags = changedFlags;
    }
}
