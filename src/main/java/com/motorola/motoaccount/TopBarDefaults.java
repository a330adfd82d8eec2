// Material3 top app bar defaults from Java and the decompiled Kotlin.
package com.motorola.motoaccount;

import androidx.compose.material3.TopAppBarColors;
import androidx.compose.runtime.Composer;

public final class TopBarDefaults {
    private TopBarDefaults() {
    }

    /** TopAppBarDefaults.TopAppBarExpandedHeight, in dp. */
    public static final float defaultHeight = 64.0f;

    public static TopAppBarColors colors(long containerColor, Composer composer) {
        return TopBarCoresKt.topBarColorsCore(containerColor, composer, 0);
    }
}
