/*
 * Carries the state of SecureLockSyncer.sync across a coroutine suspension. invokeSuspend stores
 * the resumed value and sets the sign bit of suspendFlags. It then calls sync again with this
 * continuation and its owner.
 */
package com.motorola.motoaccount;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation extends ContinuationImpl {
    public SecureLockSyncer cachedOwner;
    public final SecureLockSyncer owner;
    public Object result;
    public Object savedState;
    public int suspendFlags;

    public SuspendContinuation(SecureLockSyncer secureLockSyncer, Continuation continuation) {
        super(continuation);
        this.owner = secureLockSyncer;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.suspendFlags |= Integer.MIN_VALUE;
        return SecureLockSyncer.sync(this.owner, this);
    }
}
