// Recompose block of the add buttons: kind 8 reruns LocationPlacesUi.AddTrustedPlaceButton.
package com.motorola.motoaccount;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Has the shape of a recompose-scope block, (Composer, Int) -> Unit: it reruns one composable with
 * the flags stored when the block was made.
 */
public final class AddButtonUpdate implements Function2<Composer, Integer, Unit> {
    public final int changed;
    public final int kind;

    public AddButtonUpdate(int changed, int kind) {
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Unit invoke(Composer composer, Integer ignored) {
        switch (this.kind) {
            case 8:
                // Setting bit 1 forces the rerun to recompose even if nothing looks changed;
                // updateChangedFlags then adjusts the stored flags for a restart.
                LocationPlacesUi.AddTrustedPlaceButton(RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), composer);
                return Unit.INSTANCE;
            default:
                // Only kind 8 has a composable to rerun, so any other kind fails here instead of
                // recomposing something unrelated.
                throw new IllegalArgumentException("AddButtonUpdate kind " + this.kind);
        }
    }
}
