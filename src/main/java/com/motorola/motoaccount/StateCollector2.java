/*
 * Callback subtype adding one method that takes a state, a value and a continuation and returns an
 * Object.
 */
package com.motorola.motoaccount;

public interface StateCollector2 extends Callback {
    Object emitValue(s32 state, u9 value, ContinuationBase continuation);
}
