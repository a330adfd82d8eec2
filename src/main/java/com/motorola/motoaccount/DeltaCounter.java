/*
 * Equality and hashCode both use only count, so equal counters hash alike; toString gives
 * DeltaCounter(count=N).
 */
package com.motorola.motoaccount;

/**
 * Mutable counter with value equality on its count.
 */
public final class DeltaCounter {
    /**
     * Changing count after the counter is in a hash-based collection changes its hash and can make
     * it unfindable.
     */
    public int count;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DeltaCounter)) {
            return false;
        }
        return this.count == ((DeltaCounter) obj).count;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.count);
    }

    @Override
    public final String toString() {
        return StringBuilders.appendClosing(new StringBuilder("DeltaCounter(count="), this.count, ')');
    }
}
