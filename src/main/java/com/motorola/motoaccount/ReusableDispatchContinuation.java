package com.motorola.motoaccount;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

/**
 * A continuation that keeps the CancellableTask it last suspended with, so the next suspension
 * can reuse it. The slot holds null, a CancellableTask, PrefsUtils.REUSABLE_CLAIMED or a Throwable.
 */
public class ReusableDispatchContinuation implements Continuation<Object> {
    public static final AtomicReferenceFieldUpdater<ReusableDispatchContinuation, Object> REUSABLE_UPDATER =
            AtomicReferenceFieldUpdater.newUpdater(ReusableDispatchContinuation.class, Object.class, "reusable");

    public final Continuation delegate;
    public volatile Object reusable;

    public ReusableDispatchContinuation(Continuation delegate) {
        this.delegate = delegate;
    }

    @Override
    public CoroutineContext getContext() {
        return delegate.getContext();
    }

    @Override
    public void resumeWith(Object result) {
        delegate.resumeWith(result);
    }

    /** Puts a task back in the slot after its claim, for the next suspension. */
    public void release(CancellableTask task) {
        REUSABLE_UPDATER.compareAndSet(this, PrefsUtils.REUSABLE_CLAIMED, task);
    }
}
