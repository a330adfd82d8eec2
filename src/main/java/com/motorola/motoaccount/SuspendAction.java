/*
 * Single-method contract that takes a value and a continuation and returns an Object.
 */
package com.motorola.motoaccount;

import kotlin.coroutines.Continuation;

public interface SuspendAction {
    Object run(Object value, Continuation continuation);
}
