/*
 * Gives composables the platform's spline-based fling decay, remembered in composition so that
 * recompositions reuse one spec.
 */
package com.motorola.motoaccount;

import androidx.compose.animation.SplineBasedFloatDecayAnimationSpec_androidKt;
import androidx.compose.animation.core.DecayAnimationSpec;
import androidx.compose.runtime.Composer;

/** The platform's fling decay, remembered in composition. */
public final class DecayAnimations {
    private DecayAnimations() {}

    public static DecayAnimationSpec rememberDecay(Composer composer) {
        // Passes 0 as the changed flags.
        return SplineBasedFloatDecayAnimationSpec_androidKt.rememberSplineBasedDecay(composer, 0);
    }
}
