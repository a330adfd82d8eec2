/*
 * Wraps each value, which must be a ReceiverScope, with the sink and passes it to the collector.
 */
package com.motorola.motoaccount

class StateCollectLambda(
    private val collector: ScopeBlock,
    private val sink: StateSink
) {
    suspend operator fun invoke(value: Any?) {
        val wrapper = SinkWrapper(16, value as ReceiverScope, sink)
        collector.invoke(wrapper)
    }
}
