/*
 * Waits for transitionState.awaitSettle, then detaches subscription from requestScope and calls
 * DeviceInfoHelper.finishScope. The cleanup runs on every exit. It runs when awaitSettle returns
 * at once and when the coroutine is later resumed with label 1. It also runs when either the call
 * or the resumed result throws, in which case the error is rethrown after cleanup.
 */
package com.motorola.motoaccount

import kotlinx.coroutines.CoroutineScope

class ScopedTaskCoroutine(
    val transitionState: TransitionState,
    val requestScope: RequestScope,
    val subscription: Subscription,
    completion: POBNetworkUtil2?
) : CoroutineLambda(2, completion), TwoArgFunction {
    var label: Int = 0

    override fun create(value: Any?, completion: POBNetworkUtil2?): POBNetworkUtil2 {
        return ScopedTaskCoroutine(transitionState, requestScope, subscription, completion)
    }

    override fun invoke(value: Any?, continuation: Any?): Any? {
        return (create(value as CoroutineScope?, continuation as POBNetworkUtil2?) as ScopedTaskCoroutine)
            .invokeSuspend(VoidResult.INSTANCE)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = PostRequest.COROUTINE_SUSPENDED
        if (label != 0) {
            if (label != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            try {
                throwIfExpiredVideo.throwOnFailure(result)
            } catch (e: Throwable) {
                requestScope.subscriptions.remove(subscription)
                DeviceInfoHelper.finishScope(requestScope)
                throw e
            }
        } else {
            throwIfExpiredVideo.throwOnFailure(result)
            try {
                // label is set before the call so that a later resume takes the label 1 branch.
                // create ignores the scope value, since nothing here uses it.
                label = 1
                if (transitionState.awaitSettle(this) === suspended) {
                    return suspended
                }
            } catch (e: Throwable) {
                requestScope.subscriptions.remove(subscription)
                DeviceInfoHelper.finishScope(requestScope)
                throw e
            }
        }
        requestScope.subscriptions.remove(subscription)
        DeviceInfoHelper.finishScope(requestScope)
        return VoidResult.INSTANCE
    }
}
