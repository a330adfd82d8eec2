/*
 * Dispatches Dispatcher.onFrame to the caller's frame clock again and again while the holder's
 * context stays active.
 */
package com.motorola.motoaccount

import kotlinx.coroutines.isActive
import kotlin.coroutines.coroutineContext

suspend fun scopeDelayLoopCoroutine(item: CoroutineScopeHolder) {
    while (item.getCoroutinecontext().isActive == true) {
        val INITIAL_DELAY: Any = Dispatcher.onFrame
        SecurityHubUtils2.getMonotonicFrameClock(coroutineContext).dispatch(INITIAL_DELAY)
    }
}
