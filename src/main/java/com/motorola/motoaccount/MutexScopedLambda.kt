/*
 * Runs block under the guard's mutex as the current mutation. It records the caller's Job together
 * with userData before taking the lock.
 */
package com.motorola.motoaccount

import kotlinx.coroutines.CoroutineScope

internal class MutexScopedLambda(
    private val userData: MutationPriority,
    private val mutationGuard: MutationGuard,
    private val block: suspend (Any?) -> Any?,
    private val owner: Any?
) {

    suspend operator fun invoke(scope: CoroutineScope): Any? {
        // The scope must carry a Job, or the non-null assertion throws.
        val job = scope.getContext().get(Alignments.JOB_KEY)!! as JobHandle
        val record = MutationRecord(userData, job)
        MutationGuard.startMutation(mutationGuard, record)
        val mutex = mutationGuard.mutex

        mutex.lock()

        // The inner finally clears currentMutation only if it still holds this record, so a newer
        // one stays. The outer finally releases the lock.
        return try {
            try {
                block(owner)
            } finally {
                mutationGuard.currentMutation.compareAndSet(record, null)
            }
        } finally {
            mutex.unlock(null)
        }
    }
}
