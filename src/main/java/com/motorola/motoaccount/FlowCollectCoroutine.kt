/*
 * Runs the action by collecting the scope through a FlowCollectBlock built with 0.
 */
package com.motorola.motoaccount

class FlowCollectCoroutine(val action: ActionCallback) {
    suspend fun `run`(scope: ChannelProducerScope) {
        scope.collectIn(block = FlowCollectBlock(action, 0))
    }
}
