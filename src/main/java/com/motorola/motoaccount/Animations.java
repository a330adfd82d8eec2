/*
 * Turns a Float target into a State whose value animates toward that target and restarts whenever
 * the target changes; Java callers pass the composer and the flags themselves.
 */
package com.motorola.motoaccount;

import androidx.compose.animation.core.AnimateAsStateKt;
import androidx.compose.animation.core.AnimationSpec;
import androidx.compose.animation.core.TwoWayConverter;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;

/** animateValueAsState for a Float target, driven by the given composer (no finished listener). */
public final class Animations {
    private Animations() {}

    public static State animateFloat(float target, TwoWayConverter converter, AnimationSpec spec, Float visibilityThreshold,
            String label, Composer composer, int changed, int defaults) {
        // changed and defaults are passed on unchanged, so they must be the masks the caller built
        // for animateValueAsState's parameters.
        return AnimateAsStateKt.animateValueAsState(target, converter, spec, visibilityThreshold, label, null, composer, changed, defaults);
    }
}
