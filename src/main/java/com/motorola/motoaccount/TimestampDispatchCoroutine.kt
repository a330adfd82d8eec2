/*
 * Wraps event.packedValue in a VelocityValue and passes it, together with pending, to content. It
 * then finishes with VoidResult.INSTANCE, discarding whatever content returns. If content
 * suspends, label 1 makes the resume only check the result for failure before finishing.
 */
package com.motorola.motoaccount

import kotlinx.coroutines.CoroutineScope

class TimestampDispatchCoroutine(
    contentFunction: ThreeArgContent,
    val pending: IconSource,
    val event: MotionEvent,
    completion: POBNetworkUtil2?
) : CoroutineLambda(2, completion), TwoArgFunction {
    var label: Int = 0
    val content: CoroutineLambda = contentFunction as CoroutineLambda

    override fun create(value: Any?, completion: POBNetworkUtil2?): POBNetworkUtil2 {
        return TimestampDispatchCoroutine(content as ThreeArgContent, pending, event, completion)
    }

    override fun invoke(value: Any?, continuation: Any?): Any? {
        return (create(value as CoroutineScope?, continuation as POBNetworkUtil2?) as TimestampDispatchCoroutine)
            .invokeSuspend(VoidResult.INSTANCE)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = PostRequest.COROUTINE_SUSPENDED
        if (label != 0) {
            if (label != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            throwIfExpiredVideo.throwOnFailure(result)
        } else {
            throwIfExpiredVideo.throwOnFailure(result)
            // The VelocityValue is built anew on each run from the event's packedValue.
            val velocity = VelocityValue(event.packedValue)
            label = 1
            if ((content as ThreeArgContent).invoke(pending, velocity, this) === suspended) {
                return suspended
            }
        }
        return VoidResult.INSTANCE
    }
}
