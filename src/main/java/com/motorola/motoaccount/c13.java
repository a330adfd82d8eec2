/*
 * Forwards data, the container and content colours and composer.real to
 * MinifiedComposeKt.snackbarCore, with changed flags of 0.
 */
package com.motorola.motoaccount;

/** Material3 Snackbar(data, containerColor, contentColor) under its minified name. */
public final class c13 {
    private c13() {
    }

    public static void b(r03 data, androidx.compose.ui.Modifier modifier, Object shape, long containerColor, long contentColor,
            long actionColor, long actionContentColor, long dismissActionContentColor, o40 composer, int changed, int defaults) {
        MinifiedComposeKt.snackbarCore(data, containerColor, contentColor, composer.real, 0);
    }
}
