/*
 * Handle to a deferred result that can be cancelled, awaited, iterated, read once complete, or
 * given a completion callback.
 */
package com.motorola.motoaccount;

import java.util.concurrent.CancellationException;

public interface CoroutineHandle {
    void cancel(CancellationException cancellationException);

    Object await(SuspendContinuation continuation);

    HandleIterator iterator();

    Object getCompleted();

    Object invokeOnCompletion(SuspendFrame frame);
}
