/*
 * Single method: animate takes an adapter, a float and a continuation.
 */
package com.motorola.motoaccount;

public interface FloatAnimation {
    Object animate(FlingAnimationAdapter flingAnimationAdapter, float value, SuspendContinuation continuation);
}
