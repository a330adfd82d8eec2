// Thread factory for background loaders: named threads at background priority.
package com.motorola.motoaccount;

import android.os.Process;

import java.util.concurrent.ThreadFactory;

public final class NamedThreadFactory implements ThreadFactory {
    private final String name;

    public NamedThreadFactory(String name) {
        this.name = name;
    }

    @Override
    public Thread newThread(Runnable r) {
        Thread thread = new Thread(() -> {
            // Runs inside the new thread, because Process.setThreadPriority without a thread id
            // changes the calling thread.
            Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND);
            r.run();
        }, name);
        // Java priority is set here, before the caller starts the thread.
        thread.setPriority(Thread.MIN_PRIORITY);
        return thread;
    }
}
