/*
 * Lets Java code get Compose's platform overscroll effect by passing the Composer explicitly, with
 * 0 as the changed flags of rememberOverscrollEffect.
 */
package com.motorola.motoaccount;

import androidx.compose.foundation.OverscrollEffect;
import androidx.compose.foundation.OverscrollKt;
import androidx.compose.runtime.Composer;

/** The platform overscroll effect, remembered in composition. */
public final class OverscrollHelpers {
    private OverscrollHelpers() {}

    public static OverscrollEffect rememberOverscroll(Composer composer) {
        return OverscrollKt.rememberOverscrollEffect(composer, 0);
    }
}
