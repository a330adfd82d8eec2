/*
 * Immutable pair of a repeat interval and a flex interval in milliseconds, with value equality and
 * a PeriodicityInfo text form.
 */
package com.motorola.motoaccount;

public final class RepeatInterval {
    public final long flexIntervalMillis;
    public final long repeatIntervalMillis;

    /**
     * The first argument is the repeat interval and the second the flex interval, which is the
     * reverse of the field declaration order.
     */
    public RepeatInterval(long j, long j2) {
        this.repeatIntervalMillis = j;
        this.flexIntervalMillis = j2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Requires the exact class, so instances of any other class never compare equal.
        if (obj == null || !RepeatInterval.class.equals(obj.getClass())) {
            return false;
        }
        RepeatInterval repeatInterval = (RepeatInterval) obj;
        return repeatInterval.repeatIntervalMillis == this.repeatIntervalMillis && repeatInterval.flexIntervalMillis == this.flexIntervalMillis;
    }

    @Override
    public final int hashCode() {
        // Example: repeat 1 and flex 2 hash to 1 * 31 + 2 = 33.
        return Long.hashCode(this.flexIntervalMillis) + Long.hashCode(this.repeatIntervalMillis) * 31;
    }

    @Override
    public final String toString() {
        return "PeriodicityInfo{repeatIntervalMillis=" + this.repeatIntervalMillis + ", flexIntervalMillis=" + this.flexIntervalMillis + "}";
    }
}
