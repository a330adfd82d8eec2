/*
 * Continuation frame for SessionTasks.await that keeps the handle and label. On resumption it
 * stores the result, sets the label's sign bit and calls await again.
 */
package com.motorola.motoaccount;

public final class SessionContinuation extends l80 {
    public SessionHandle handle;
    public Object result;
    public int label;

    public SessionContinuation(k80 continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return SessionTasks.await(null, null, this);
    }
}
