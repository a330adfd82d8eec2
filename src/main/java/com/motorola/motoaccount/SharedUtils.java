// Kotlin and WorkManager helpers of the metrics code: coerceIn, the start of a status future, and unboxed enum codes.
package com.motorola.motoaccount;

import kotlin.ranges.RangesKt;

public final class SharedUtils {
    private SharedUtils() {
    }

    public static long coerceIn(long value, long minimum, long maximum) {
        return RangesKt.coerceIn(value, minimum, maximum);
    }

    /** Runs the task on its executor; its future completes with the task's result. */
    public static StatusFutureTask getFuture(StatusFutureTask task) {
        task.executor.execute(task);
        return task;
    }

    /** The enum constant of a minified enum code: ordinal + 1, 0 standing for null. */
    public static <T> T unboxed(T[] values, int code) {
        return code == 0 ? null : values[code - 1];
    }
}
