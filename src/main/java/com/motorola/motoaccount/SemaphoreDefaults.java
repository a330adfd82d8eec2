/*
 * Constants for a semaphore: a spin-cycle count and a segment size, each read through
 * ContextLoader.getInt under its kotlinx.coroutines.semaphore property name. Four named
 * SemaphoreState markers are created once per process.
 */
package com.motorola.motoaccount;

public abstract class SemaphoreDefaults {
    public static final int maxSpinCycles;
    public static final SemaphoreState PERMIT;
    public static final SemaphoreState TAKEN;
    public static final SemaphoreState BROKEN;
    public static final SemaphoreState CANCELLED;
    public static final int segmentSize;

    static {
        maxSpinCycles = ContextLoader.getInt(100, 12, "kotlinx.coroutines.semaphore.maxSpinCycles");
        PERMIT = new SemaphoreState("PERMIT", 12, false);
        TAKEN = new SemaphoreState("TAKEN", 12, false);
        BROKEN = new SemaphoreState("BROKEN", 12, false);
        CANCELLED = new SemaphoreState("CANCELLED", 12, false);
        segmentSize = ContextLoader.getInt(16, 12, "kotlinx.coroutines.semaphore.segmentSize");
    }
}
