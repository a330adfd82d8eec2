package com.motorola.motoaccount;

// Continuation subclass holding DataLoader coroutine state (loader + delegate
// references needed to resume the load suspension).
public final class LoadContinuation extends ContinuationBase {
    public DataLoader spilledLoader;
    public LoadTarget loader;
    public Object result;
    public int label;
    public final DataLoader delegate;

    public LoadContinuation(final DataLoader dataLoader, final ContinuationBase continuationBase) {
        super(continuationBase);
        this.delegate = dataLoader;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // The sign bit is set on label before re-entering loadInternal with this continuation. The
        // lower bits keep the state.
        this.label |= Integer.MIN_VALUE;
        return DataLoader.loadInternal(this.delegate, null, this);
    }
}
