/*
 * Wraps a DelegateContinuation on behalf of a SuspendOwner and forwards every call unchanged
 * except interceptSuspend. That call swaps in a CancelHandlerLambda tied to the owner and this
 * wrapper. When the delegate then returns a non-null state, it clears the owner's state field
 * through the static stateUpdater.
 */
package com.motorola.motoaccount;

public final class ContinuationDelegate implements DispatchContinuation, WaiterNode {
    public final SuspendOwner owner;
    public final DelegateContinuation delegate;

    public ContinuationDelegate(SuspendOwner owner, DelegateContinuation delegate) {
        this.owner = owner;
        this.delegate = delegate;
    }

    @Override
    public final void dispatchResult(ChannelSegmentBase channelSegmentBase, int index) {
        this.delegate.dispatchResult(channelSegmentBase, index);
    }

    @Override
    public final DecisionResult interceptSuspend(ActionCallbackState onCancellation, Object value) {
        // The value is cast to Unit, so any other argument type throws ClassCastException.
        Unit unit = (Unit) value;
        SuspendOwner owner = this.owner;
        CancelHandlerLambda handler = new CancelHandlerLambda(owner, this, 1);
        DecisionResult suspendedState = this.delegate.interceptSuspend(handler, unit);
        if (suspendedState != null) {
            SuspendOwner.stateUpdater.set(owner, null);
        }
        return suspendedState;
    }

    @Override
    public final ChannelWaiter getContext() {
        return this.delegate.context;
    }

    @Override
    public final boolean recoverFailure(Throwable th) {
        return this.delegate.recoverFailure(th);
    }

    @Override
    public final void resumeWith(Object obj) {
        this.delegate.resumeWith(obj);
    }

    @Override
    public final void complete(Object obj) {
        this.delegate.complete(obj);
    }
}
