package com.motorola.motoaccount;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/** A suspend (CoroutineScope) -> Unit block, as LaunchedEffect takes it. */
public interface SuspendBlock extends Function2<Object, Continuation<? super Unit>, Object> {
}
