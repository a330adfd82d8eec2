// A finite animation spec over AnimationVectors (the shape of Compose's VectorizedFiniteAnimationSpec).
package com.motorola.motoaccount;

import androidx.compose.animation.core.AnimationVector;

/**
 * Every method is given the initial value, target and initial velocity afresh, and all play times
 * are in nanoseconds.
 */
public interface VectorSpec {
    boolean isInfinite();

    /**
     * Total play time, in nanoseconds, for these endpoints and starting velocity.
     */
    long durationNanos(AnimationVector initialValue, AnimationVector targetValue, AnimationVector initialVelocity);

    AnimationVector valueAt(long playTimeNanos, AnimationVector initialValue, AnimationVector targetValue, AnimationVector initialVelocity);

    AnimationVector velocityAt(long playTimeNanos, AnimationVector initialValue, AnimationVector targetValue, AnimationVector initialVelocity);

    AnimationVector endVelocity(AnimationVector initialValue, AnimationVector targetValue, AnimationVector initialVelocity);
}
