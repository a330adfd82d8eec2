/*
 * Continuation state for RetryHelper.retry: it keeps the session, deferred, label and last result,
 * and on resume it sets label's sign bit and re-enters retry with itself.
 */
package com.motorola.motoaccount;

public final class RetryingSuspendContinuation extends ContinuationBase {
    public CoroutineScopeHolder session;
    public Object result;
    public int label;
    public Deferred deferred;

    public RetryingSuspendContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return RetryHelper.retry(null, 0L, this);
    }
}
