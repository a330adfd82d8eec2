// The onboarding pager's buttons: kind 0 scrolls to the previous page, kind 1 to the next, animated in the screen's scope.
package com.motorola.motoaccount

import androidx.compose.foundation.pager.PagerState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ScrollPageAction(private val kind: Int, private val scope: CoroutineScope, private val state: PagerState) : ActionCallback {
    override fun invoke(): Any {
        val target = if (kind == 0) state.currentPage - 1 else state.currentPage + 1
        scope.launch { state.animateScrollToPage(target.coerceIn(0, maxOf(0, state.pageCount - 1))) }
        return Unit
    }
}
