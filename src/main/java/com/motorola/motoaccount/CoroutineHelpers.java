// Small coroutine and operation helpers of the decompiled code, handing on to kotlinx.coroutines.
package com.motorola.motoaccount;

import com.google.common.util.concurrent.ListenableFuture;

import kotlinx.coroutines.JobSupportKt;

public final class CoroutineHelpers {
    private CoroutineHelpers() {}

    /** Runs a traced operation on its executor; the future completes when it has run. */
    public static ListenableFuture submit(TracedRunnable runnable) {
        runnable.executor.execute(runnable);
        return runnable.future;
    }

    /** A job's state with the incomplete-state box removed (kotlinx.coroutines' unboxState). */
    public static Object unboxState(Object state) {
        return JobSupportKt.unboxState(state);
    }
}
