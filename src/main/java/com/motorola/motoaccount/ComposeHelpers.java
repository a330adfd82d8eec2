package com.motorola.motoaccount;

import androidx.activity.ComponentActivity;

/** Compose helpers of the decompiled code: setContent over androidx.activity.compose. */
public final class ComposeHelpers {
    private ComposeHelpers() {}

    /** androidx.activity.compose.setContent(activity) with no parent composition. */
    public static void setContent(ComponentActivity activity, ComposableContent content) {
        androidx.activity.compose.ComponentActivityKt.setContent(activity, null, content);
    }

    /** Closes the open group (a node when endNode, else a replace group), opens replace group key and returns its remembered value. */
    public static Object endGroupAndRemember(int key, androidx.compose.runtime.Composer composer, boolean endNode) {
        if (endNode) {
            composer.endNode();
        } else {
            composer.endReplaceGroup();
        }
        composer.startReplaceGroup(key);
        return composer.rememberedValue();
    }

    /** value.sp as a packed TextUnit. */
    public static long sp(int value) {
        return androidx.compose.ui.unit.TextUnitKt.getSp(value);
    }

    /** value.em as a packed TextUnit. */
    public static long em(double value) {
        return androidx.compose.ui.unit.TextUnitKt.getEm(value);
    }

    /**
     * Image(painter, contentDescription, modifier, alignment, contentScale, alpha) of Compose Foundation; set bits 3..5
     * of defaults take the Image defaults (centre, Fit, opaque).
     */
    public static void image(androidx.compose.ui.graphics.painter.Painter painter, String contentDescription,
            androidx.compose.ui.Modifier modifier, androidx.compose.ui.Alignment alignment,
            androidx.compose.ui.layout.ContentScale contentScale, float alpha, androidx.compose.runtime.Composer composer,
            int changed, int defaults) {
        if ((defaults & 8) != 0) alignment = androidx.compose.ui.Alignment.Companion.getCenter();
        if ((defaults & 16) != 0) contentScale = androidx.compose.ui.layout.ContentScale.Companion.getFit();
        if ((defaults & 32) != 0) alpha = 1.0f;
        androidx.compose.foundation.ImageKt.Image(painter, contentDescription, modifier, alignment, contentScale, alpha, null,
                composer, changed & 0x7e, 0);
    }
}
