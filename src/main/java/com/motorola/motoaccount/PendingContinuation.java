/*
 * Resume frame for StateOwner.update. On resume it saves the result, sets the sign bit of
 * stateBits through Integer.MIN_VALUE, and calls update again with null, 0.0f, null and itself.
 */
package com.motorola.motoaccount;

public final class PendingContinuation extends l80 {
    public ActionCallbackState pending;
    public Object result;
    public final StateOwner owner;

    public int stateBits;

    public PendingContinuation(StateOwner owner, l80 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.stateBits |= Integer.MIN_VALUE;
        return this.owner.update(null, 0.0f, null, this);
    }
}
