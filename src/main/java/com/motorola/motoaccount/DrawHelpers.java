package com.motorola.motoaccount;

import androidx.compose.animation.core.SpringSpec;
import androidx.compose.foundation.CanvasKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;

/** Canvas and animation-spec helpers for the decompiled Java composables. */
public final class DrawHelpers {
    private DrawHelpers() {}

    /** Canvas(modifier, onDraw). */
    public static void drawCanvas(Modifier modifier, Function1 onDraw, Composer composer, int changed) {
        CanvasKt.Canvas(modifier, onDraw, composer, changed & 0xe);
    }

    /** A critically damped spring: dampingRatio 1, medium-low stiffness, settling within visibilityThreshold. */
    public static SpringSpec createAnimationSpec(int dampingRatio, float visibilityThreshold) {
        return new SpringSpec((float) dampingRatio, 400.0F, visibilityThreshold);
    }
}
