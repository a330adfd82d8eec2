// Runtime helpers of the decompiled code: remembered composable lambdas and intercepted continuations.
package com.motorola.motoaccount

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.intercepted

object RuntimeHelpers {
    @JvmStatic
    fun composableLambda(key: Int, block: Any, composer: Composer): ComposableLambda =
        StateHelpers.composableLambda(key, block, composer)

    /** The continuation wrapped by its context's dispatcher, so resuming it dispatches. */
    @JvmStatic
    fun intercepted(continuation: Continuation<Any?>): Continuation<Any?> = continuation.intercepted()
}
