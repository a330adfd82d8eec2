/*
 * Passes scrollController.bodyView and a packed velocity to
 * androidx.compose.foundation.gestures.a.a and returns whatever that call yields. The result comes
 * back either directly or, after suspending, as the value the coroutine is resumed with.
 */
package com.motorola.motoaccount

class ScrollFlingCoroutine(
    val scrollController: ScrollController,
    completion: POBNetworkUtil2?
) : CoroutineLambda(2, completion), TwoArgFunction {
    var label: Int = 0
    var velocity: Long = 0L

    override fun create(value: Any?, completion: POBNetworkUtil2?): POBNetworkUtil2 {
        val coroutine = ScrollFlingCoroutine(scrollController, completion)
        // velocity is the packedValue of the VelocityValue argument. invoke builds the coroutine
        // itself rather than going through create, and sets the same field.
        coroutine.velocity = (value as VelocityValue).packedValue
        return coroutine
    }

    override fun invoke(value: Any?, continuation: Any?): Any? {
        val packedVelocity = (value as VelocityValue).packedValue
        val coroutine = ScrollFlingCoroutine(scrollController, continuation as POBNetworkUtil2?)
        coroutine.velocity = packedVelocity
        return coroutine.invokeSuspend(VoidResult.INSTANCE)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = PostRequest.COROUTINE_SUSPENDED
        if (label != 0) {
            if (label != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            throwIfExpiredVideo.throwOnFailure(result)
            return result
        }
        throwIfExpiredVideo.throwOnFailure(result)
        val bodyView = scrollController.bodyView
        label = 1
        val outcome = androidx.compose.foundation.gestures.a.a(bodyView, velocity, this)
        if (outcome === suspended) {
            return suspended
        }
        return outcome
    }
}
