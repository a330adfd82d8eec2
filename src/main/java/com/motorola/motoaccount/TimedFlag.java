/*
 * Mutable pair of an enabled flag and a millisecond timestamp, defaulting to false and 0.
 */
package com.motorola.motoaccount;

public final class TimedFlag {
    public boolean enabled;
    public long timeMillis;
}
