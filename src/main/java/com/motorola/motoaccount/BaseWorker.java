/*
 * Abstract worker base that holds the application context and the work parameters passed at
 * construction; subclasses supply startWork, which returns a PendingFuture.
 */
package com.motorola.motoaccount;

import android.content.Context;

import androidx.work.WorkerParameters;

import java.util.concurrent.atomic.AtomicInteger;

public abstract class BaseWorker {
    public final Context appContext;
    public final WorkerParameters workerParams;
    public final AtomicInteger stopCount = new AtomicInteger(-256);
    /**
     * Mutable and starts false; nothing in this class sets it.
     */
    public boolean stopped = false;

    public BaseWorker(Context context, WorkerParameters workerParameters) {
        this.appContext = context;
        this.workerParams = workerParameters;
    }

    public abstract PendingFuture startWork();
}
