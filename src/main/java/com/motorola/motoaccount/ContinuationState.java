/*
 * Saves the resumed value and a label for a suspended call, then re-enters the target's a method
 * with itself as the continuation.
 */
package com.motorola.motoaccount;

public final class ContinuationState extends ContinuationBase {
    public Object result;
    public int label;
    public final i9 target;

    public ContinuationState(i9 target, k80 completion) {
        super(completion);
        this.target = target;
    }

    @Override // com.motorola.motoaccount.ContinuationBase
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the top bit of label before re-entering target.a, so that call can tell this
        // resumed state apart from one it is given fresh.
        this.label |= Integer.MIN_VALUE;
        return this.target.a(null, this);
    }
}
