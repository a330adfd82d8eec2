/*
 * Wraps one of three cancellation actions behind both a handler interface and a one-argument
 * function. Kind 0 cancels a ScheduledFuture, kind 1 calls onDone on a DoneCallback, and any other
 * kind forwards the cause to a wrapped function. invoke sends every argument to handle and returns
 * UnitResult.INSTANCE, while toString labels the action.
 */
package com.motorola.motoaccount;

import java.util.concurrent.ScheduledFuture;

public final class CancellationHandler implements CancelHandlerBase, OneArgFunction {
    /**
     * kind fixes how target is cast; a target of the wrong type fails with ClassCastException on
     * first use.
     */
    public final int kind;
    public final Object target;

    public CancellationHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    public final void handle(Throwable cause) {
        switch (this.kind) {
            case 0:
                // The future is cancelled only when a cause is given; cancel(false) lets a task
                // already running finish instead of interrupting it.
                if (cause != null) {
                    ((ScheduledFuture) this.target).cancel(false);
                }
                return;
            case 1:
                ((DoneCallback) this.target).onDone();
                return;
            default:
                ((OneArgFunction) this.target).invoke(cause);
                return;
        }
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.kind) {
            case 0:
                handle((Throwable) value);
                break;
            case 1:
                handle((Throwable) value);
                break;
            default:
                handle((Throwable) value);
                break;
        }
        return UnitResult.INSTANCE;
    }

    @Override
    public final String toString() {
        switch (this.kind) {
            case 0:
                return "CancelFutureOnCancel[" + ((ScheduledFuture) this.target) + "]";
            case 1:
                return "DisposeOnCancel[" + ((DoneCallback) this.target) + "]";
            default:
                // The hex address is taken from this handler, not the target, so two handlers
                // wrapping the same function print differently.
                return "InvokeOnCancel[" + ((OneArgFunction) this.target).getClass().getSimpleName() + "@" + PlaceColumns.hexAddress(this) + "]";
        }
    }
}
