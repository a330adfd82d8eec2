/*
 * Runs a two-argument suspend block that puts a TrackerListener on the owner's tracker and then
 * waits on a cancellable continuation. create makes a fresh job for the same owner and stores its
 * first argument in scope, which invokeSuspend later reads as the CollectorScope. invoke chains
 * create and invokeSuspend, and it always returns COROUTINE_SUSPENDED.
 */
package com.motorola.motoaccount

class AuthCollectorJob(
    @JvmField val owner: SessionOwner,
    completion: TaskContinuation?
) : SuspendBlock(2, completion), TwoArgFunction {

    @JvmField
    var label = 0

    @JvmField
    var scope: Any? = null

    override fun create(value: Any?, completion: TaskContinuation?): TaskContinuation {
        val job = AuthCollectorJob(owner, completion)
        job.scope = value
        return job
    }

    override fun invoke(value: Any?, completion: Any?): Any? {
        (create(value, completion as TaskContinuation?) as AuthCollectorJob).invokeSuspend(UnitValue.INSTANCE)
        return SuspendState.COROUTINE_SUSPENDED
    }

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = SuspendState.COROUTINE_SUSPENDED
        // label 0 marks the first run and 1 the point after suspending; any other value means a
        // resume came without a start.
        if (label != 0) {
            if (label != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            SecurityHubUtils3.throwIfFailure(result)
        } else {
            SecurityHubUtils3.throwIfFailure(result)
            val collector = scope as CollectorScope
            label = 1
            val continuation = CancellableTask(1, ContinuationSupport.intercepted(this))
            continuation.initCancellability()
            val tracker = owner.tracker
            val state = tracker.state
            state.prepare()
            val listener = TrackerListener(tracker, state)
            tracker.listener.set(listener)
            continuation.invokeOnCancellation(CancellationHandler(3, collector, owner))
            // This is the only normal return; resuming at label 1 or falling through ends in
            // UnexpectedResumeException.
            if (continuation.getResult() === suspended) {
                return suspended
            }
        }
        throw UnexpectedResumeException(4)
    }
}
