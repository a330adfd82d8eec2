/*
 * Runs a block so that only the newest call stays active. Each run publishes its own JobHolder1 in
 * the shared latest reference, cancels and joins the job of the holder it replaced, then hands the
 * block's value to transform. label records the resume point: 0 starts the run, 1 resumes after
 * the join and 2 resumes after transform. scopeOrHolder first holds the CoroutineScope passed to
 * create and later the run's own holder. Whether transform returns or throws, latest is cleared
 * only if it still holds this run's holder, so a newer run's entry is never removed.
 */
package com.motorola.motoaccount

import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineScope

class LatestJobCoroutine(
    blockFunction: OneArgFunction,
    val latest: AtomicReference<Any?>,
    transformFunction: TwoArgFunction,
    completion: POBNetworkUtil2?
) : CoroutineLambda(2, completion), TwoArgFunction {
    var label: Int = 0
    var scopeOrHolder: Any? = null
    val block: FunctionLambda = blockFunction as FunctionLambda
    val transform: CoroutineLambda = transformFunction as CoroutineLambda

    override fun create(value: Any?, completion: POBNetworkUtil2?): POBNetworkUtil2 {
        val coroutine = LatestJobCoroutine(block as OneArgFunction, latest, transform as TwoArgFunction, completion)
        coroutine.scopeOrHolder = value
        return coroutine
    }

    override fun invoke(value: Any?, continuation: Any?): Any? {
        return (create(value as CoroutineScope?, continuation as POBNetworkUtil2?) as LatestJobCoroutine)
            .invokeSuspend(VoidResult.INSTANCE)
    }

    override fun invokeSuspend(result: Any?): Any? {
        var outcome = result
        val suspended = PostRequest.COROUTINE_SUSPENDED
        val holder: JobHolder1
        when (label) {
            0 -> {
                throwIfExpiredVideo.throwOnFailure(outcome)
                val scope = scopeOrHolder as CoroutineScope
                // The holder pairs the calling scope's job with block(scope). block is called
                // here, before any earlier job is cancelled.
                holder = JobHolder1(
                    throwIfExpiredVideo.requireJob(scope.getContext()),
                    (block as OneArgFunction).invoke(scope)
                )
                // If run A is still registered when run B starts, B receives A's holder here, then
                // cancels A's job and waits for it to finish.
                val previous = latest.getAndSet(holder) as JobHolder1?
                if (previous != null) {
                    // Cancel the previous job and wait for it before running the new one
                    val job = previous.job
                    scopeOrHolder = holder
                    label = 1
                    job.cancel(null)
                    val joined = job.join(this)
                    // This is true only when join itself suspended; otherwise control falls
                    // through and calls transform at once.
                    if ((if (joined !== suspended) VoidResult.INSTANCE else joined) === suspended) {
                        return suspended
                    }
                }
            }
            1 -> {
                holder = scopeOrHolder as JobHolder1
                throwIfExpiredVideo.throwOnFailure(outcome)
            }
            2 -> {
                holder = scopeOrHolder as JobHolder1
                try {
                    throwIfExpiredVideo.throwOnFailure(outcome)
                } catch (e: Throwable) {
                    latest.compareAndSet(holder, null)
                    throw e
                }
                latest.compareAndSet(holder, null)
                return outcome
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        try {
            val value = holder.value
            scopeOrHolder = holder
            label = 2
            outcome = (transform as TwoArgFunction).invoke(value, this)
        } catch (e: Throwable) {
            latest.compareAndSet(holder, null)
            throw e
        }
        if (outcome === suspended) {
            return suspended
        }
        latest.compareAndSet(holder, null)
        return outcome
    }
}
