/*
 * Runs tasks by posting them to an Android Handler. kind chooses where that Handler comes from: 0
 * uses the target directly, and any other value uses the handler held by a CaptchaCallback target.
 */
package com.motorola.motoaccount;

import android.os.Handler;

import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;

public final class HandlerExecutor implements Executor {
    public final int kind;
    public final Object target;

    public HandlerExecutor(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void execute(Runnable runnable) {
        switch (this.kind) {
            case 0:
                // getClass() throws a NullPointerException for a null runnable before anything is
                // posted.
                runnable.getClass();
                Handler handler = (Handler) this.target;
                if (handler.post(runnable)) {
                    return;
                } else {
                    // Handler.post returns false when its looper is quitting. That case becomes a
                    // rejection, as the Executor contract expects.
                    throw new RejectedExecutionException(handler + " is shutting down");
                }
            default:
                ((Handler) ((CaptchaCallback) this.target).handler).post(runnable);
                return;
        }
    }
}
