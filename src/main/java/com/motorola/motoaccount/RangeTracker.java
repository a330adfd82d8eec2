/*
 * Tracks a start and end pair. It keeps the raw last pair as given, and separately keeps start and
 * end values that swap sides when reversed is set.
 */
package com.motorola.motoaccount;

public final class RangeTracker {
    public boolean hasValue;
    public int lastStart;
    public int lastEnd;
    public int startCache;
    public int endCache;
    public boolean reversed;
    public int startValue;
    public int endValue;

    /**
     * Integer.MIN_VALUE marks a side as absent and leaves that value as it was. Example: with
     * reversed true, updateRange(5, MIN_VALUE) sets endValue to 5 and leaves startValue alone.
     */
    public final void updateRange(int i, int i2) {
        // The raw pair is stored before any filtering, so it can include MIN_VALUE.
        this.lastEnd = i2;
        this.lastStart = i;
        this.hasValue = true;
        if (this.reversed) {
            if (i2 != Integer.MIN_VALUE) {
                this.startValue = i2;
            }
            if (i != Integer.MIN_VALUE) {
                this.endValue = i;
                return;
            }
            return;
        }
        if (i != Integer.MIN_VALUE) {
            this.startValue = i;
        }
        if (i2 != Integer.MIN_VALUE) {
            this.endValue = i2;
        }
    }
}
