/*
 * Pairs a SourceCollector over source with a SinkWriter into sink and passes both to collectInto.
 */
package com.motorola.motoaccount

class FlowCollectJob(val sink: Sink, val source: Source) {
    suspend fun invoke() {
        val collector = SourceCollector(source, 0)
        val writer = SinkWriter(sink, source, null)
        collectInto(collector, writer)
    }
}
