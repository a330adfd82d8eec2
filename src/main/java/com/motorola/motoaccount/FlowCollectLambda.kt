/*
 * Collects a flow built from the given state and hands each value to a collector tied to
 * targetState and this coroutine scope.
 */
package com.motorola.motoaccount

import kotlinx.coroutines.CoroutineScope

internal class FlowCollectLambda(
    private val state: ComposeState,
    private val targetState: TargetHolder
) {

    suspend operator fun invoke(value: CoroutineScope) {
        androidx.compose.runtime.d.k(StateFlowProvider(11, state)).collect(CollectAction(6, targetState, value))
    }
}
