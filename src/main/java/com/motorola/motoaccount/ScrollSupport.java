/*
 * Calls Compose foundation's scroll APIs with their defaults filled in by hand, since Java cannot
 * use Kotlin default arguments. ScrollHelpers forwards to these two methods.
 */
package com.motorola.motoaccount;

import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.ScrollState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/** rememberScroll(composer) = rememberScrollState(); scroll(modifier, state, enabled) = Modifier.verticalScroll(state, enabled). */
public final class ScrollSupport {
    private ScrollSupport() {}

    public static ScrollState rememberScroll(Composer composer) {
        // Initial offset 0, changed flags 0, and default mask 1, which marks the first parameter
        // as defaulted.
        return ScrollKt.rememberScrollState(0, composer, 0, 1);
    }

    public static Modifier scroll(Modifier modifier, ScrollState state, boolean enabled) {
        // A null fling behavior selects the default fling; false keeps scrolling unreversed.
        return ScrollKt.verticalScroll(modifier, state, enabled, null, false);
    }
}
