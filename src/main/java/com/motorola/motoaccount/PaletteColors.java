package com.motorola.motoaccount;

import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.tokens.ColorSchemeKeyTokens;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ProvidableCompositionLocal;

/**
 * Material3 colour-scheme tokens by the number the decompiled code passes, which is one more than the
 * ColorSchemeKeyTokens ordinal of this Material3 version (18 OnSurface, 35 Surface, 39 SurfaceContainerHighest).
 */
public final class PaletteColors {
    private PaletteColors() {}

    public static final ProvidableCompositionLocal<ColorScheme> LOCAL_PALETTE = ColorSchemeKt.getLocalColorScheme();

    /** The token's colour in the current MaterialTheme colour scheme, packed. */
    public static long tokenColor(int token, Composer composer) {
        return ColorSchemeKt.getValue(key(token), composer, 0);
    }

    /** The token's colour in the given scheme, packed. */
    public static long fromToken(ColorScheme scheme, int token) {
        return ColorSchemeKt.fromToken(scheme, key(token));
    }

    private static ColorSchemeKeyTokens key(int token) {
        return ColorSchemeKeyTokens.values()[token - 1];
    }
}
