// LocalColorScheme, which Kotlin sees as internal.
package com.motorola.motoaccount;

import androidx.compose.material3.ColorScheme;
import androidx.compose.runtime.ProvidableCompositionLocal;

public final class ColorLocals {
    private ColorLocals() {}

    /**
     * Material3's LocalColorScheme composition local, fetched once when the class loads, for
     * providing or reading the current ColorScheme.
     */
    public static final ProvidableCompositionLocal<ColorScheme> local = androidx.compose.material3.ColorSchemeKt.getLocalColorScheme();
}
