// The scope coroutine of withContext when only non-interceptor elements change; coroutineContext is its full context.
package com.motorola.motoaccount;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

public final class UndispatchedCoroutine extends ScopedContinuation {
    public final CoroutineContext coroutineContext;

    public UndispatchedCoroutine(Continuation continuation, CoroutineContext context) {
        super(continuation, context);
        this.coroutineContext = getContext();
    }
}
