// WorkManager's TaskExecutor as the metrics code reads it: its serial executor.
package com.motorola.motoaccount;

import androidx.work.impl.utils.taskexecutor.TaskExecutor;

public final class WorkTaskExecutor {
    public final SerialExecutor serialTaskExecutor;

    public WorkTaskExecutor(TaskExecutor executor) {
        this.serialTaskExecutor = new SerialExecutor(executor.getSerialTaskExecutor());
    }
}
