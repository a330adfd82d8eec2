// kotlinx.coroutines' cancellable start and thread-context element switching, as withContext uses them.
package com.motorola.motoaccount;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.internal.ThreadContextKt;
import kotlinx.coroutines.intrinsics.CancellableKt;

/**
 * Static pass-throughs to kotlinx.coroutines internals, so Java code can start a block cancellably
 * and switch thread-context elements.
 */
public final class ThreadContextHelper {
    private ThreadContextHelper() {}

    /**
     * Starts block with receiver so that it resumes completion, going through completion's
     * dispatcher and honouring cancellation.
     */
    public static void startCancellable(Function2 block, Object receiver, Continuation completion) {
        CancellableKt.startCoroutineCancellable(block, receiver, completion);
    }

    /**
     * Returns the thread's previous state, which must later go back to restoreThreadContext with
     * the same context.
     */
    public static Object updateThreadContext(CoroutineContext context, Object countOrElement) {
        return ThreadContextKt.updateThreadContext(context, countOrElement);
    }

    public static void restoreThreadContext(CoroutineContext context, Object oldState) {
        ThreadContextKt.restoreThreadContext(context, oldState);
    }
}
