/*
 * Adapts MotoSecureUtils.CollapsibleSheetLayout's argument order to SheetPager's. It unpacks
 * ContentPadding into four separate floats along the way.
 */
package com.motorola.motoaccount;

import androidx.compose.foundation.OverscrollEffect;
import androidx.compose.foundation.gestures.snapping.SnapPosition;
import androidx.compose.foundation.pager.PageSize;
import androidx.compose.foundation.pager.PagerState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

/** The pager layout of MotoSecureUtils.CollapsibleSheetLayout, handed on to the real HorizontalPager (SheetPager.kt). */
public final class SheetLayouts {
    private SheetLayouts() {}

    /**
     * SheetPager builds its nested-scroll connection from state, so connection, changed and
     * changed1 do not reach it.
     */
    public static void layoutSheet(float pageSpacing, int changed, int changed1, OverscrollEffect overscroll, Alignment.Vertical alignment, ComposableLambda pageContent, Composer composer, PageSize pageSize, SnapPosition snapPosition, SheetScrollConnection connection, PagerState state, Modifier modifier, ContentPadding padding, SheetFlingConfig flingBehavior, boolean userScrollEnabled) {
        // Padding sides go in left, top, right, bottom order, as plain numbers that SheetPager
        // reads as dp.
        SheetPagerKt.SheetPager(state, modifier, padding.left, padding.top, padding.right, padding.bottom, pageSize, pageSpacing, alignment, flingBehavior, userScrollEnabled, snapPosition, overscroll, pageContent, composer, 0, 0);
    }
}
