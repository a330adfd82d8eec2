// The onboarding pager's buttons: kind 0 scrolls to the previous page, kind 1 to the next (PagerAction's kinds 3 and 4).
package com.motorola.motoaccount

import androidx.compose.foundation.pager.PagerState
import kotlinx.coroutines.CoroutineScope

class ScrollPageAction(kind: Int, scope: CoroutineScope, state: PagerState) : PagerAction(if (kind == 0) 3 else 4, scope, state)
