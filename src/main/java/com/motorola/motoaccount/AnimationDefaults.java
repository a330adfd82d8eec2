package com.motorola.motoaccount;

import androidx.compose.animation.core.SpringSpec;

/** The default animation: a critically damped spring of the default stiffness. */
public final class AnimationDefaults {
    public static final Object DEFAULT = new SpringSpec(1.0F, 1500.0F, null);

    private AnimationDefaults() {}
}
