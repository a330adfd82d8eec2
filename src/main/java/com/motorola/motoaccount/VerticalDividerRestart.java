/*
 * Reruns MotoSecureUtils.PaddedSurface with the modifier, thickness, colour and changed flags
 * saved from its previous call, whenever Compose restarts that scope. The composer arrives as the
 * first invoke argument; the second is ignored.
 */
package com.motorola.motoaccount;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart block of MotoSecureUtils.PaddedSurface. */
public final class VerticalDividerRestart implements Function2<Object, Object, Unit> {
    public final Modifier modifier;
    public final float thickness;
    public final long color;
    public final int changed;

    public VerticalDividerRestart(Modifier modifier, float thickness, long color, int changed) {
        this.modifier = modifier;
        this.thickness = thickness;
        this.color = color;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Object composer, Object ignored) {
        // Bit 1 is set on the saved flags, and updateChangedFlags adjusts them before they reach
        // PaddedSurface.
        MotoSecureUtils.PaddedSurface(modifier, thickness, color, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
