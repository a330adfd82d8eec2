/*
 * Holds the offset, velocity and drag values of an anchored drag, plus a completable settle job
 * and two boolean flags. awaitSettle runs a start block, marks the state animating, suspends until
 * settleJob completes, then runs a finish block. The finish block runs only after the job has
 * completed normally.
 */
package com.motorola.motoaccount

import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

class AnchoredDragState(
    anchors: VelocityValue,
    val threshold: Float,
    val enabled: Boolean
) {
    val offset: FloatStateHolder = SpacerComposable.floatStateOf(0.0f)
    val velocity: FloatStateHolder = SpacerComposable.floatStateOf(0.0f)
    val dragAmount: FloatStateHolder = SpacerComposable.floatStateOf(0.0f)
    var currentAnchors: VelocityValue? = null
    var pendingTarget: Float? = null
    var anchorSpec: VelocityValue
    /**
     * Created active with no parent, so awaitSettle keeps waiting until this job is completed or
     * failed.
     */
    val settleJob: CompletableJobImpl = CompletableJobImpl(true).apply { initParentJob(null) }
    val isAnimating: StateHolder = androidx.compose.runtime.d.i(false)
    val isSettling: StateHolder = androidx.compose.runtime.d.i(false)

    init {
        anchorSpec = anchors
    }

    suspend fun awaitSettle() {
        CoroutineRunner.runInScope(SettleStartBlock(this, null))
        this.isAnimating.value = true

        // Wait until the settle job has completed
        while (true) {
            val rawState = this.settleJob.currentState()
            // A finished job either rethrows its failure cause, which skips the finish block, or
            // ends the wait at once.
            if (rawState !is IncompleteState) {
                if (rawState is FailedState) {
                    throw rawState.cause
                }
                JobStates.unboxState(rawState)
                break
            }

            // A negative result re-reads the job state and tries again.
            if (this.settleJob.startInternal(rawState) < 0) {
                continue
            }

            suspendCoroutineUninterceptedOrReturn<Any?> { uCont ->
                val cont = JobAwaitContinuation(uCont.intercepted(), this.settleJob)
                cont.initCancellability()

                val newHandle = this.settleJob.invokeOnCompletion(
                    onCancelling = false,
                    invokeImmediately = true,
                    handler = CompletionHandlerAdapter(2, cont)
                )
                // The completion handle is tied to the continuation's cancellation, so cancelling
                // the waiting coroutine also reaches the handle registered above.
                cont.invokeOnCancellation(CancellationHandler(1, newHandle))
                cont.getResult()
            }
            break
        }

        // Complete the settling process in the coroutine scope
        CoroutineRunner.runInScope(SettleFinishBlock(this, null))
    }
}
