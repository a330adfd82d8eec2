/*
 * Holds the arguments of one MotoSecureUtils.PaddedBoxWithBackground call so the call can run
 * again; when Compose restarts the scope, invoke passes these arguments with the composer it is
 * given.
 */
package com.motorola.motoaccount;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart block of MotoSecureUtils.PaddedBoxWithBackground. */
public final class HorizontalDividerRestart implements Function2<Object, Object, Unit> {
    public final Modifier modifier;
    public final float thickness;
    public final long color;
    /**
     * The caller's changed and default bit flags, kept as they came in.
     */
    public final int changed;
    public final int defaults;

    public HorizontalDividerRestart(Modifier modifier, float thickness, long color, int changed, int defaults) {
        this.modifier = modifier;
        this.thickness = thickness;
        this.color = color;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Unit invoke(Object composer, Object ignored) {
        // changed | 1 sets the low bit, which forces the call to recompose instead of skipping it;
        // updateChangedFlags adjusts the other bits for a restart.
        MotoSecureUtils.PaddedBoxWithBackground(modifier, thickness, color, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
