// The scope coroutine of withContext when the context is unchanged: kotlinx.coroutines' ScopeCoroutine, built from (continuation, context).
package com.motorola.motoaccount;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.internal.ScopeCoroutine;

public class ScopedContinuation extends ScopeCoroutine<Object> {
    public ScopedContinuation(Continuation continuation, CoroutineContext context) {
        super(context, continuation);
    }
}
