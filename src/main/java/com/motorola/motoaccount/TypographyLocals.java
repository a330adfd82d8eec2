/*
 * Gives Material3's typography composition local four static names, all holding the same object.
 * Code that reads or provides a Typography through any one of these names sees the same value
 * through all the others.
 */
package com.motorola.motoaccount;

import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

/** TYPOGRAPHY: Material3's LocalTypography (MaterialTheme.typography is read through it). */
public final class TypographyLocals {
    private TypographyLocals() {}

    public static final ProvidableCompositionLocal<Typography> TYPOGRAPHY = TypographyKt.getLocalTypography();
    public static final ProvidableCompositionLocal<Typography> LOCAL_TYPOGRAPHY = TYPOGRAPHY;

    public static final ProvidableCompositionLocal<Typography> localTypography = TYPOGRAPHY;

    public static final ProvidableCompositionLocal<Typography> local = TYPOGRAPHY;
}
