// WorkManager's serial task executor under the name the metrics code uses: tasks run one at a time, in order.
package com.motorola.motoaccount;

import java.util.concurrent.Executor;

public final class SerialExecutor implements Executor {
    private final androidx.work.impl.utils.taskexecutor.SerialExecutor delegate;

    public SerialExecutor(androidx.work.impl.utils.taskexecutor.SerialExecutor delegate) {
        this.delegate = delegate;
    }

    @Override
    public void execute(Runnable task) {
        delegate.execute(task);
    }
}
