/*
 * Holds continuation state for the suspending handle call on SuspendFloatHandler. It keeps the
 * resumed result and the state label between suspensions.
 */
package com.motorola.motoaccount;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendInvokeContinuation2 extends ContinuationImpl {
    public SuspendFloatHandler receiver;
    public Object result;
    public int label;
    public final SuspendFloatHandler owner;

    public SuspendInvokeContinuation2(SuspendFloatHandler handler, ContinuationImpl completion) {
        super(completion);
        this.owner = handler;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit flags that this continuation is being resumed, the usual Kotlin
        // convention for telling a resumed call apart from a fresh one.
        this.label |= Integer.MIN_VALUE;
        return this.owner.handle(0.0f, this);
    }
}
