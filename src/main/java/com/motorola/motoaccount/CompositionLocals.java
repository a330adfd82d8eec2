/*
 * Exposes three Compose UI composition locals (density, layout direction and the software keyboard
 * controller) as static fields, each fetched once when the class loads.
 */
package com.motorola.motoaccount;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.platform.CompositionLocalsKt;

/** The Compose UI composition locals the decompiled code consumes. */
public final class CompositionLocals {
    public static final ProvidableCompositionLocal DENSITY = CompositionLocalsKt.getLocalDensity();
    public static final ProvidableCompositionLocal LAYOUT_DIRECTION = CompositionLocalsKt.getLocalLayoutDirection();
    /**
     * Despite its name, this field holds the software keyboard controller local.
     */
    public static final ProvidableCompositionLocal PLATFORM_SERVICE = CompositionLocalsKt.getLocalSoftwareKeyboardController();

    private CompositionLocals() {}
}
