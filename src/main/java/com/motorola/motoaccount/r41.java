package com.motorola.motoaccount;

/** Material3 Icon(painter, contentDescription, modifier, tint) under its minified name; defaults 4 modifier, 8 tint. */
public final class r41 {
    private r41() {
    }

    public static void c(xa2 painter, String contentDescription, androidx.compose.ui.Modifier modifier, long tint, o40 composer,
            int changed, int defaults) {
        ComposeIcon.icon(painter, contentDescription, modifier, tint, composer.real, 0, defaults);
    }
}
