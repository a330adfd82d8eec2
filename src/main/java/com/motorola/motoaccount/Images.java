// Image(painter, contentDescription, modifier, alignment, contentScale, alpha) for the Kotlin helpers; hands on to ComposeHelpers.image.
package com.motorola.motoaccount;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.ContentScale;

/**
 * Exists so that callers have a static Image entry point with the Compose parameter list.
 */
public final class Images {
    private Images() {}

    public static void Image(Painter painter, String contentDescription, Modifier modifier, Alignment alignment,
            ContentScale contentScale, float alpha, Composer composer, int changed, int defaults) {
        // Every argument goes through unchanged, the changed and defaults masks included. No
        // defaults are filled in here, so a null modifier or alignment reaches
        // ComposeHelpers.image as it is.
        ComposeHelpers.image(painter, contentDescription, modifier, alignment, contentScale, alpha, composer, changed, defaults);
    }
}
