/*
 * The scope coroutine of withContext on another dispatcher: decision 0 undecided, 1 the caller suspended,
 * 2 the block completed first. Completion after a suspension resumes the caller through its dispatcher.
 */
package com.motorola.motoaccount;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.CompletionStateKt;
import kotlinx.coroutines.internal.DispatchedContinuationKt;

public final class DispatchedContinuationCoroutine extends ScopedContinuation {
    public static final AtomicIntegerFieldUpdater<DispatchedContinuationCoroutine> decisionUpdater =
            AtomicIntegerFieldUpdater.newUpdater(DispatchedContinuationCoroutine.class, "decision");

    private volatile int decision;

    public DispatchedContinuationCoroutine(Continuation continuation, CoroutineContext context) {
        super(continuation, context);
    }

    public Object getState() {
        return getState$kotlinx_coroutines_core();
    }

    @Override
    protected void afterCompletion(Object state) {
        afterResume(state);
    }

    @Override
    protected void afterResume(Object state) {
        // The block finished before the caller decided to suspend: the caller reads the state itself.
        if (decisionUpdater.compareAndSet(this, 0, 2)) {
            return;
        }
        DispatchedContinuationKt.resumeCancellableWith(IntrinsicsKt.intercepted(this.uCont),
                CompletionStateKt.recoverResult(state, this.uCont));
    }
}
