/*
 * Lets Java code drive Compose's HorizontalPager with only plain values. Padding and spacing
 * arrive as floats and become Dp here. The page content arrives untyped and is cast by lambdaAs to
 * the pager's scoped page composable. The nested-scroll connection is always the library default
 * for horizontal paging over the same state, so no caller supplies one.
 */
package com.motorola.motoaccount

import androidx.compose.foundation.OverscrollEffect
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.TargetedFlingBehavior
import androidx.compose.foundation.gestures.snapping.SnapPosition
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PageSize
import androidx.compose.foundation.pager.PagerDefaults
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

// The real HorizontalPager for Java callers: Dp and PaddingValues are built here from floats in dp.
@Composable
fun SheetPager(
    state: PagerState,
    modifier: Modifier,
    paddingLeft: Float,
    paddingTop: Float,
    paddingRight: Float,
    paddingBottom: Float,
    pageSize: PageSize,
    pageSpacing: Float,
    verticalAlignment: Alignment.Vertical,
    flingBehavior: TargetedFlingBehavior,
    userScrollEnabled: Boolean,
    snapPosition: SnapPosition,
    overscrollEffect: OverscrollEffect?,
    pageContent: Any?,
) {
    // HorizontalPager calls this with a PagerScope receiver and each page index.
    val content: @Composable PagerScope.(Int) -> Unit = lambdaAs(pageContent)
    // The four-value PaddingValues means start, top, end, bottom, so paddingLeft and paddingRight
    // trade sides in a right-to-left layout.
    HorizontalPager(
        state = state,
        modifier = modifier,
        contentPadding = PaddingValues(paddingLeft.dp, paddingTop.dp, paddingRight.dp, paddingBottom.dp),
        pageSize = pageSize,
        pageSpacing = pageSpacing.dp,
        verticalAlignment = verticalAlignment,
        flingBehavior = flingBehavior,
        userScrollEnabled = userScrollEnabled,
        pageNestedScrollConnection = PagerDefaults.pageNestedScrollConnection(state, Orientation.Horizontal),
        snapPosition = snapPosition,
        overscrollEffect = overscrollEffect,
        pageContent = content,
    )
}
