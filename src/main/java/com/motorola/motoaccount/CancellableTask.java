/*
 * A continuation that resumes its delegate at most once. resumeWith compare-and-sets state from
 * ContinuationStates.ACTIVE to a CompletedState holding the result, and only the call that wins
 * goes on to detach from the parent job and forward the result. The parent's handle is stored
 * through setParentHandle and disposed by detachChild. The context is always the delegate's.
 */
package com.motorola.motoaccount;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

/**
 * A continuation that resumes its delegate once, in resumeMode (1 cancellable, 2 cancellable and
 * reusable). State goes from ContinuationStates.ACTIVE to a CompletedState; decision holds the
 * suspend/resume race (536870911 is undecided).
 */
public class CancellableTask implements Continuation<Object> {
    public static final AtomicReferenceFieldUpdater<CancellableTask, Object> STATE_UPDATER =
            AtomicReferenceFieldUpdater.newUpdater(CancellableTask.class, Object.class, "state");
    public static final AtomicIntegerFieldUpdater<CancellableTask> DECISION_UPDATER =
            AtomicIntegerFieldUpdater.newUpdater(CancellableTask.class, "decision");

    public final int resumeMode;
    public final Continuation delegate;
    public volatile Object state = ContinuationStates.ACTIVE;
    public volatile int decision = 536870911;
    private volatile kotlinx.coroutines.DisposableHandle parentHandle;

    public CancellableTask(int resumeMode, Continuation delegate) {
        this.resumeMode = resumeMode;
        this.delegate = delegate;
    }

    @Override
    public CoroutineContext getContext() {
        return delegate.getContext();
    }

    @Override
    public void resumeWith(Object result) {
        // Only the first resumeWith finds ACTIVE. A repeated call, or one made after state has
        // moved on, fails the compare-and-set and is dropped, so the delegate never sees two
        // results.
        if (STATE_UPDATER.compareAndSet(this, ContinuationStates.ACTIVE, new CompletedState(result, null))) {
            // Disposing the parent handle before forwarding means a later cancellation of the
            // parent no longer calls back into this finished task.
            detachChild();
            delegate.resumeWith(result);
        }
    }

    public void setParentHandle(kotlinx.coroutines.DisposableHandle handle) {
        parentHandle = handle;
    }

    /** Stops listening to the parent job's cancellation. */
    public void detachChild() {
        // The volatile field is read once into a local so that the null check and dispose act on
        // the same handle. A second call finds null and does nothing.
        kotlinx.coroutines.DisposableHandle handle = parentHandle;
        if (handle != null) {
            handle.dispose();
            parentHandle = null;
        }
    }
}
