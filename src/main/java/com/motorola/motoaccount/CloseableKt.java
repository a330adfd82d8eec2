package com.motorola.motoaccount;

import androidx.compose.ui.unit.TextUnitKt;

/** Packed TextUnit values (the R8-relocated Int.sp / Double.em getters of androidx.compose.ui.unit). */
public final class CloseableKt {
    private CloseableKt() {}

    /** Kotlin's Closeable.closeFinally(cause), as `use { }` closes a resource after an error. */
    public static void closeFinally(java.io.Closeable closeable, Throwable cause) {
        kotlin.io.CloseableKt.closeFinally(closeable, cause);
    }

    public static long sp(int value) {
        return TextUnitKt.getSp(value);
    }

    public static long sp(double value) {
        return TextUnitKt.getSp(value);
    }

    public static long em(double value) {
        return TextUnitKt.getEm(value);
    }

    /**
     * Image(painter, contentDescription, modifier, alignment, contentScale, alpha): the default mask
     * counts the original positions (3 alignment, 4 contentScale, 5 alpha, 6 colorFilter).
     */
    public static void Image(androidx.compose.ui.graphics.painter.Painter painter, String contentDescription,
            androidx.compose.ui.Modifier modifier, androidx.compose.ui.Alignment alignment,
            androidx.compose.ui.layout.ContentScale contentScale, float alpha,
            androidx.compose.runtime.Composer composer, int changed, int defaults) {
        if ((defaults & (1 << 2)) != 0) modifier = androidx.compose.ui.Modifier.Companion;
        if ((defaults & (1 << 3)) != 0) alignment = null;
        if ((defaults & (1 << 4)) != 0) contentScale = null;
        if ((defaults & (1 << 5)) != 0) alpha = 1.0F;
        ImageCores.imageCore(painter, contentDescription, modifier, alignment, contentScale, alpha, composer, 0);
    }
}
