// Decays a fling from an animation state, scrolling the target by each frame's change and reporting the velocity left.
package com.motorola.motoaccount

import androidx.compose.animation.core.AnimationResult
import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.AnimationEndReason
import androidx.compose.animation.core.animateDecay
import androidx.compose.animation.core.DecayAnimationSpec
import androidx.compose.animation.core.exponentialDecay
import androidx.compose.foundation.gestures.ScrollScope
import kotlin.math.abs

object DecaySupport {
    /**
     * Runs the decay on state, advancing its value and velocity. The result ends with Finished
     * when the decay stops by itself, or BoundReached when the target stops taking scroll.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    suspend fun animateDecay(
        target: ScrollScope,
        @Suppress("UNUSED_PARAMETER") remaining: Float,
        state: AnimationState<Float, AnimationVector1D>,
        spec: DecaySpecHolder,
        progress: Function1<Any?, Any?>?,
        ): AnimationResult<Float, AnimationVector1D> {
        // Falls back to exponentialDecay when the holder's object is not a DecayAnimationSpec.
        val decay = (spec.spec as? DecayAnimationSpec<Float>) ?: exponentialDecay()
        var last = state.value
        var reason = AnimationEndReason.Finished
        state.animateDecay(decay) {
            // Scrolls by the change since the previous frame, not by the absolute value: values 0,
            // 12 and 30 give deltas of 12 then 18.
            val delta = value - last
            val consumed = with(target) { scrollBy(delta) }
            last = value
            // progress receives the current velocity each frame, before the bound check.
            progress?.invoke(velocity)
            // The target stopped taking the scroll: its bound is reached.
            if (abs(delta - consumed) > 0.5f) {
                reason = AnimationEndReason.BoundReached
                // The 0.5 tolerance ignores small rounding loss. Cancelling ends animateDecay
                // early, and state keeps its last value and velocity.
                cancelAnimation()
            }
        }
        return AnimationResult(state, reason)
    }
}
