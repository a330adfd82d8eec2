/*
 * Suspend lambda that forwards each invokeSuspend call to its stored function. create builds a
 * copy with a new context and new int arguments but the same function.
 */
package com.motorola.motoaccount;

public final class SuspendSlot extends BaseSuspendLambda {
    public SuspendSlot(SuspendFunction function1, CoroutineContext coroutineContext, int i, int i2) {
        super(function1, coroutineContext, i, i2);
    }

    @Override
    public final SuspendFrame create(CoroutineContext coroutineContext, int i, int i2) {
        return (SuspendSlot) new SuspendSlot(this.function, coroutineContext, i, i2);
    }

    @Override
    public final SuspendFunction getFunction() {
        return this.function;
    }

    @Override
    public final Object invokeSuspend(SuspendAction suspendAction, Continuation continuation) {
        // The suspended marker is passed up so the caller suspends too. Any other result is
        // replaced by Unit, which drops the function's return value.
        if (this.function.invoke(suspendAction, continuation) == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return CoroutineSingletons.COROUTINE_SUSPENDED;
        }
        return Unit.INSTANCE;
    }
}
