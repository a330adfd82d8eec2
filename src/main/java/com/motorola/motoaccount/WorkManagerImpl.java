// WorkManager's WorkManagerImpl as the metrics code reads it: its database and task executor.
package com.motorola.motoaccount;

import android.content.Context;

import androidx.work.impl.WorkDatabase;

public final class WorkManagerImpl {
    public final androidx.work.impl.WorkManagerImpl impl;
    public final WorkDatabase workDatabase;
    public final WorkTaskExecutor workTaskExecutor;

    /**
     * The database and task executor are read once, here, from the wrapped instance.
     */
    private WorkManagerImpl(androidx.work.impl.WorkManagerImpl impl) {
        this.impl = impl;
        this.workDatabase = impl.getWorkDatabase();
        this.workTaskExecutor = new WorkTaskExecutor(impl.getWorkTaskExecutor());
    }

    /**
     * Returns a new wrapper on every call, around WorkManager's single instance, so two wrappers
     * are not identical objects.
     */
    public static WorkManagerImpl getInstance(Context context) {
        return new WorkManagerImpl(androidx.work.impl.WorkManagerImpl.getInstance(context));
    }
}
