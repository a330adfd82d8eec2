/*
 * CancellationException carrying a message, whose fillInStackTrace records an empty stack, so
 * creating one skips stack capture.
 */
package com.motorola.motoaccount;

import java.util.concurrent.CancellationException;

public final class TaskCancelledException extends CancellationException {

    public TaskCancelledException(String str) {
        super(str);
    }

    @Override
    public final Throwable fillInStackTrace() {
        setStackTrace(new StackTraceElement[0]);
        return this;
    }
}
