// HorizontalPager for Java callers: the decompiled page lambda (PagerScope, page, Composer, changed) drawn for each page.
@file:JvmName("PagerCores")

package com.motorola.motoaccount

import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable

@Composable
fun horizontalPagerCore(state: PagerState, pageContent: Any, userScrollEnabled: Boolean) {
    val content = lambdaAs<@Composable PagerScope.(Int) -> Unit>(pageContent)
    HorizontalPager(state = state, userScrollEnabled = userScrollEnabled) { page -> content(page) }
}
