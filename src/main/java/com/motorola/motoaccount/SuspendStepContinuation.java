/*
 * Continuation for SessionOwner.runStep. On resume it stores the result, sets the sign bit of
 * label and calls runStep again, passing itself as the continuation.
 */
package com.motorola.motoaccount;

public final class SuspendStepContinuation extends ContinuationBase {
    public Object result;
    public int label;
    public final SessionOwner owner;

    public SuspendStepContinuation(SessionOwner owner, ContinuationBase completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.runStep(null, this);
    }
}
