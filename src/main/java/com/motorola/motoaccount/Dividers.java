// HorizontalDivider(modifier, thickness dp, colour) for the Kotlin helpers; hands on to DividerComposable.
package com.motorola.motoaccount;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class Dividers {
    private Dividers() {}

    public static void HorizontalDivider(Modifier modifier, float thickness, long color, Composer composer, int changed, int defaults) {
        if ((defaults & 1) != 0 || modifier == null) modifier = Modifier.Companion;
        DividerComposable.divider(modifier, Math.round(thickness), color, composer, changed, defaults);
    }
}
