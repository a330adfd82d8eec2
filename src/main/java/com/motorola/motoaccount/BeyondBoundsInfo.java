// The intervals a lazy layout keeps composed beyond its visible items.
package com.motorola.motoaccount;

public final class BeyondBoundsInfo {
    public final MutableVectorList intervals = new MutableVectorList(new Interval[0]);

    public Interval addInterval(int start, int end) {
        Interval interval = new Interval(start, end);
        this.intervals.addAll(this.intervals.size, java.util.Collections.singletonList(interval));
        return interval;
    }
}
