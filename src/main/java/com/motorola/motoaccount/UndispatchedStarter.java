// Starts a scope coroutine's block in the current thread (kotlinx.coroutines' startUndispatchedOrReturn).
package com.motorola.motoaccount;

import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.internal.ScopeCoroutine;
import kotlinx.coroutines.intrinsics.UndispatchedKt;

public final class UndispatchedStarter {
    private UndispatchedStarter() {}

    public static Object startUndispatched(ScopeCoroutine coroutine, Object receiver, Function2 block) {
        return UndispatchedKt.startUndispatchedOrReturn(coroutine, receiver, block);
    }
}
