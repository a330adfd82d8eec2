// Material3 Slider as the trusted-place screen calls it (value, onValueChange, modifier, flag, colors, interactionSource, thumb, track, valueRange).
package com.motorola.motoaccount;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.material3.SliderColors;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.ranges.ClosedFloatingPointRange;

public final class SliderView {
    private SliderView() {}

    /** The fourth argument is a flag R8 left in place of the dropped defaults; the slider is always enabled. */
    public static void slider(float value, ActionCallbackState onValueChange, Modifier modifier, boolean flag, SliderColors colors,
            MutableInteractionSource interactionSource, Object thumb, Object track, ClosedFloatingPointRange<Float> valueRange,
            Composer composer, int changed) {
        SecureLockMapSupportKt.SliderCore(value, onValueChange, modifier, true, colors, interactionSource, thumb, track, valueRange, composer, 0);
    }
}
