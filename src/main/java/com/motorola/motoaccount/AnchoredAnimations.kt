// Decay settling of a scroll towards a target offset (used by MultiAdapter's SettleBehavior role).
package com.motorola.motoaccount

import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.DecayAnimationSpec
import androidx.compose.animation.core.animateDecay
import androidx.compose.foundation.gestures.ScrollScope
import kotlin.math.abs

/** What is left of the settle distance when the animation ended, and the animation's state. */
class AnimResult(
    @JvmField val remainingOffset: Float,
    @JvmField val state: AnimationState<Float, AnimationVector1D>,
)

object AnchoredAnimations {
    /**
     * Runs a decay from state's velocity, scrolling scope by each step's delta and stopping at
     * target. update receives the distance still to go after each step.
     */
    @JvmStatic
    suspend fun animateTo(
        scope: ScrollScope,
        target: Float,
        distance: Float,
        state: AnimationState<Float, AnimationVector1D>,
        decay: DecayAnimationSpec<Float>,
        update: (Float) -> Unit,
    ): AnimResult {
        var previous = 0f
        state.animateDecay(decay, sequentialAnimation = state.velocity != 0f) {
            val reached = abs(value) >= abs(target)
            val next = if (reached) target else value
            val delta = next - previous
            val consumed = scope.scrollBy(delta)
            update(distance - (previous + consumed))
            previous = next
            if (reached || abs(delta - consumed) > 0.5f) {
                cancelAnimation()
            }
        }
        return AnimResult(target - previous, state)
    }
}
