package com.motorola.motoaccount;

public final class SuspendContinuation extends l80 {
    public SecureLockSyncer cachedOwner;
    public final SecureLockSyncer owner;
    public Object result;
    public Object savedState;
    public int suspendFlags;

    public SuspendContinuation(SecureLockSyncer secureLockSyncer, l80 continuation) {
        super(continuation);
        this.owner = secureLockSyncer;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // sync receives this object with the top bit of suspendFlags set, and result holds the
        // resumed value.
        this.suspendFlags |= Integer.MIN_VALUE;
        return SecureLockSyncer.sync(this.owner, this);
    }
}
