// rememberScrollState and Modifier.verticalScroll for the Kotlin helpers; hands on to ScrollSupport.
package com.motorola.motoaccount;

import androidx.compose.foundation.ScrollState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/**
 * Stateless pass-throughs; each call goes straight to the matching ScrollSupport method.
 */
public final class ScrollHelpers {
    private ScrollHelpers() {}

    /**
     * Must run during composition, because the state is remembered through the composer.
     */
    public static ScrollState rememberScrollState(Composer composer) {
        return ScrollSupport.rememberScroll(composer);
    }

    /**
     * With enabled false, the modifier stays in place but user scrolling stops.
     */
    public static Modifier verticalScroll(Modifier modifier, ScrollState state, boolean enabled) {
        return ScrollSupport.scroll(modifier, state, enabled);
    }
}
