// TopAppBar from Java and the decompiled Kotlin: defaults bit 4 the expanded height, bit 5 the window insets.
package com.motorola.motoaccount;

import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.material3.TopAppBarColors;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class TopBars {
    private TopBars() {
    }

    /**
     * defaults is the Kotlin default-argument mask. changed is ignored, and 0 is passed on
     * instead.
     */
    public static void topAppBar(Object title, Modifier modifier, Object navigationIcon, Object actions, float expandedHeight,
            WindowInsets windowInsets, TopAppBarColors colors, Composer composer, int changed, int defaults) {
        // With bit 4 set, NaN tells TopBarCore to use Material3's expanded height. For example,
        // defaults 48 resets both the height and the insets.
        if ((defaults & 16) != 0) {
            expandedHeight = Float.NaN;
        }
        // With bit 5 set, the null insets become TopAppBarDefaults.windowInsets in TopBarCore.
        if ((defaults & 32) != 0) {
            windowInsets = null;
        }
        TopBarCoresKt.TopBarCore(title, modifier, navigationIcon, actions, expandedHeight, windowInsets, colors, composer, 0);
    }
}
