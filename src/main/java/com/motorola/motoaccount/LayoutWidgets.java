// Layout widgets as the decompiled screens call them, handed on to the real Compose components.
package com.motorola.motoaccount;

import androidx.compose.foundation.pager.PagerState;
import androidx.compose.runtime.Composer;

public final class LayoutWidgets {
    private LayoutWidgets() {
    }

    /** HorizontalPager(state, userScrollEnabled) { page -> pageContent }; the other arguments are the library defaults. */
    public static void horizontalPager(float pageSpacing, int changed, int defaults, Object modifier, Object contentPadding,
            Object pageContent, Composer composer, Object pageSize, Object flingBehavior, Object key, PagerState state,
            Object verticalAlignment, Object nestedScroll, Object snapPosition, boolean userScrollEnabled) {
        PagerCores.horizontalPagerCore(state, pageContent, userScrollEnabled, composer, 0);
    }
}
