// Material3 Icon(painter, contentDescription, modifier, tint) for the Kotlin helpers (tint as a packed Color).
package com.motorola.motoaccount;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;

public final class Icons {
    private Icons() {}

    public static void Icon(Painter painter, String contentDescription, Modifier modifier, long tint, Composer composer,
            int changed, int defaults) {
        if ((defaults & 4) != 0 || modifier == null) modifier = Modifier.Companion;
        ComposeUiHelpersBridge.iconCore(painter, contentDescription, modifier, tint, (defaults & 8) != 0, composer, 0);
    }
}
