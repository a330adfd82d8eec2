/*
 * Suspends until the pending task completes, discarding its result.
 */
package com.motorola.motoaccount

internal class ProviderAwaitLambda(
    private val deferred: PendingTask
) {

    suspend operator fun invoke() {
        deferred.await()
    }
}
