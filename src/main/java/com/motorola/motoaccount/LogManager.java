// WorkManager's Logger under the name the metrics code uses.
package com.motorola.motoaccount;

public final class LogManager {
    private LogManager() {
    }

    public static androidx.work.Logger get() {
        return androidx.work.Logger.get();
    }
}
