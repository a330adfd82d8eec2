/*
 * Suspend lambda whose kind field picks one of four argument shapes for invoke2. Each invoke2 call
 * casts its three arguments, builds a fresh task with the same kind and the caller's continuation,
 * and runs it straight through invokeSuspend with Unit, so the body never suspends. Kind 2 yields
 * Boolean.FALSE and every other kind yields Unit.
 */
package com.motorola.motoaccount;

import kotlinx.coroutines.CoroutineScope;

public final class CoroutineTask extends SuspendLambda implements ThreeArgContent {
    /**
     * 0, 1 and 2 select their own branches; any other value takes the default branch, which
     * expects a PressScope as its first argument.
     */
    public final int kind;

    /**
     * invoke2 always passes 3 as the first argument.
     */
    public CoroutineTask(int i, Continuation continuation, int i2) {
        super(i, continuation);
        this.kind = i2;
    }

    @Override
    public final Object invoke2(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0: {
                CoroutineScope scope = (CoroutineScope) obj;
                // The arguments are only cast and unpacked and then go unused; a wrong type throws
                // ClassCastException before any work is done.
                long packed = ((VelocityValue) obj2).packedValue;
                Continuation continuation = (Continuation) obj3;
                CoroutineTask task = new CoroutineTask(3, continuation, 0);
                Unit unit = Unit.INSTANCE;
                task.invokeSuspend(unit);
                return unit;
            }
            case 1: {
                CoroutineScope scope = (CoroutineScope) obj;
                ((Number) obj2).floatValue();
                Continuation continuation = (Continuation) obj3;
                CoroutineTask task = new CoroutineTask(3, continuation, 1);
                Unit unit = Unit.INSTANCE;
                task.invokeSuspend(unit);
                return unit;
            }
            case 2: {
                ((Number) obj).intValue();
                Throwable th = (Throwable) obj2;
                Continuation continuation = (Continuation) obj3;
                new CoroutineTask(3, continuation, 2).invokeSuspend(Unit.INSTANCE);
                // Returns the same Boolean.FALSE that invokeSuspend produces for this kind.
                return Boolean.FALSE;
            }
            default: {
                PressScope pressScope = (PressScope) obj;
                long packed = ((VelocityValue) obj2).packedValue;
                Continuation continuation = (Continuation) obj3;
                CoroutineTask task = new CoroutineTask(3, continuation, 3);
                Unit unit = Unit.INSTANCE;
                task.invokeSuspend(unit);
                return unit;
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                // Each branch hands the resumption value to SecurityHubUtils3.throwIfFailure and
                // then returns at once; the COROUTINE_SUSPENDED locals are never returned.
                SecurityHubUtils3.throwIfFailure(obj);
                return unit;
            case 1:
                CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                SecurityHubUtils3.throwIfFailure(obj);
                return unit;
            case 2:
                CoroutineSingletons coroutineSingletons3 = CoroutineSingletons.COROUTINE_SUSPENDED;
                SecurityHubUtils3.throwIfFailure(obj);
                return Boolean.FALSE;
            default:
                CoroutineSingletons coroutineSingletons4 = CoroutineSingletons.COROUTINE_SUSPENDED;
                SecurityHubUtils3.throwIfFailure(obj);
                return unit;
        }
    }
}
