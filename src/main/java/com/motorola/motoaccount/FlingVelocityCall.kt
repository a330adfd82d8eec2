/*
 * Packs both velocities into one Long and passes it, with the controller's fling state, to a
 * helper.
 */
package com.motorola.motoaccount

class FlingVelocityCall(
    val controller: ScrollController,
    val velocityX: Float,
    val velocityY: Float,
) {
    suspend operator fun invoke(): Unit {
        // Masking y keeps its bits, which toLong sign-extends when negative, from overwriting x.
        val flingState: FlingScrollState = controller.flingState
        // x in the high 32 bits, y in the low 32 bits
        val offset: Long =
            ((velocityX.toRawBits().toLong() shl 32) or
                    (velocityY.toRawBits().toLong() and 0xffffffffL))
        androidx.compose.foundation.gestures.a.a(flingState, offset)
        return
    }
}
