/*
 * Suspend predicate that reports whether a given ServiceState is ShutDown. invoke casts its first
 * argument to ServiceState and stores it in a fresh instance through create. It then evaluates
 * invokeSuspend at once and returns a Boolean without suspending.
 */
package com.motorola.motoaccount;

import com.motorola.motoaccount.minified.Function2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class ShutdownCheckCoroutine extends SuspendLambda implements Function2 {
    public Object state;

    public ShutdownCheckCoroutine(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The new instance always has arity 2, whatever arity this instance was built with.
        ShutdownCheckCoroutine shutdownCheckCoroutine = new ShutdownCheckCoroutine(2, continuation);
        shutdownCheckCoroutine.state = obj;
        return shutdownCheckCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ShutdownCheckCoroutine) create((ServiceState) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        SecurityHubUtils3.throwIfFailure(obj);
        // This is a reference comparison: only the ShutDown constant itself gives true, and null
        // gives false.
        return Boolean.valueOf(this.state == ServiceState.ShutDown);
    }
}
