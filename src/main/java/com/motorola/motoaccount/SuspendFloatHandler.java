package com.motorola.motoaccount;

import kotlin.coroutines.Continuation;

/** Handles a float value in a suspending call, resumed through continuation. */
public interface SuspendFloatHandler {
    Object handle(float value, Continuation continuation);
}
