package com.motorola.motoaccount

import androidx.compose.foundation.pager.PagerState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** Onboarding pager moves: kind 2 start (to page 1), 3 previous page, 4 next page, animated in scope. */
open class PagerAction(@JvmField val kind: Int, @JvmField val scope: CoroutineScope, @JvmField val state: PagerState) : ActionCallback {
    override fun invoke(): Any {
        scope.launch {
            when (kind) {
                2 -> state.animateScrollToPage(1)
                3 -> state.animateScrollToPage(state.currentPage - 1)
                else -> state.animateScrollToPage(state.currentPage + 1)
            }
        }
        return Unit
    }
}
