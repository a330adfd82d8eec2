/*
 * Collects one of several flows into a shared channel, tagging each value with this flow's index.
 */
package com.motorola.motoaccount

import java.util.concurrent.atomic.AtomicInteger

internal class ParallelJobAwaitLambda(
    private val results: Array<ValueFlow>,
    private val index: Int,
    private val jobs: AtomicInteger,
    private val channel: ChannelCore,
) {

    suspend operator fun invoke() {
        try {
            results[index].collect(IndexedCollector(channel, index))
        } finally {
            // Whichever collector finishes last, normally or by failure, closes the channel.
            if (jobs.decrementAndGet() == 0) {
                channel.close(null)
            }
        }
    }
}
