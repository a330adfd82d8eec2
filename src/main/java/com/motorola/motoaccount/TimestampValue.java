/*
 * EventValue carrying a single immutable long timestamp, set at construction.
 */
package com.motorola.motoaccount;

public final class TimestampValue extends EventValue {
    public final long timestamp;

    public TimestampValue(long timestamp) {
        this.timestamp = timestamp;
    }
}
