/*
 * Waits for one pointer press and consumes it, then reports its position as a VelocityValue. It
 * then consumes the matching release or cancellation, if any.
 */
package com.motorola.motoaccount

internal class DispatchedActionLambda(
    private val onPressed: (VelocityValue) -> Unit
) {

    suspend operator fun invoke(scope: CoroutineScopeHolder) {
        val down = awaitFirstDown(scope)
        down.consume()
        val velocityValue = VelocityValue(down.position)
        onPressed.invoke(velocityValue)
        waitForUpOrCancellation(scope, PointerPass.Main)?.consume()
    }
}
