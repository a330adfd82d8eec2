package com.motorola.motoaccount;

/** A surface of a colour around a content (d20) under its minified name. */
public final class ui_2 {
    private ui_2() {
    }

    public static void b(d20 content, androidx.compose.ui.Modifier modifier, Object shape, Object border, float elevation,
            Object contentColor, long color, o40 composer, int changed, int defaults) {
        MinifiedComposeKt.surfaceCore(content.block, color, composer.real, 0);
    }
}
