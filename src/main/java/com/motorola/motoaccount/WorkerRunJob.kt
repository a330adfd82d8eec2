/*
 * Runs a two-argument suspend block that calls worker.b with itself as continuation. On the first
 * run, label becomes 1 and the block returns b's result directly, or COROUTINE_SUSPENDED while it
 * is pending. A later resume at label 1 returns the resumed result unchanged. create ignores its
 * value argument.
 */
package com.motorola.motoaccount

import androidx.work.CoroutineWorker

class WorkerRunJob(
    @JvmField val worker: CoroutineWorker,
    completion: TaskContinuation?
) : SuspendBlock(2, completion), TwoArgFunction {

    @JvmField
    var label = 0

    override fun create(value: Any?, completion: TaskContinuation?): TaskContinuation {
        return WorkerRunJob(worker, completion)
    }

    override fun invoke(value: Any?, completion: Any?): Any? {
        return (create(value, completion as TaskContinuation?) as WorkerRunJob).invokeSuspend(UnitValue.INSTANCE)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = SuspendState.COROUTINE_SUSPENDED
        if (label != 0) {
            if (label != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            SecurityHubUtils3.throwIfFailure(result)
            return result
        }
        SecurityHubUtils3.throwIfFailure(result)
        label = 1
        val outcome = worker.b(this)
        if (outcome === suspended) {
            return suspended
        }
        return outcome
    }
}
