/*
 * Exposes a mutable state source as a read-only source. collect and getValue go to it cast as
 * StateSourceImpl, so any other implementation fails the cast.
 */
package com.motorola.motoaccount;

public final class FlowWrapper implements StateSource, FusibleSource, ValueProvider {
    public final MutableStateSource source;

    public FlowWrapper(MutableStateSource flow) {
        this.source = flow;
    }

    // Returns this when the requested capacity and overflow setting change nothing for a state source.
    @Override
    public final FusibleSource fuse(CoroutineContext coroutineContext, int i, int i2) {
        // For example, capacity 1 with overflow 2, or capacity 0 with overflow 1, returns this;
        // capacity 5 with overflow 2 gets a FusedSource.
        if ((i >= 0 && i < 2 || i == -2) && i2 == 2 || (i == 0 || i == -3) && i2 == 1) {
            return this;
        }
        return new FusedSource(this, coroutineContext, i, i2);
    }

    @Override
    public final Object collect(SuspendAction suspendAction, Continuation continuation) {
        ((StateSourceImpl) this.source).collect(suspendAction, continuation);
        // Returns COROUTINE_SUSPENDED whatever collect returned.
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }

    @Override
    public final Object getValue() {
        return ((StateSourceImpl) this.source).getValue();
    }
}
