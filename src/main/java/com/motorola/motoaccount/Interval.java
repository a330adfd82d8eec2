// An inclusive index interval [start, end] of a lazy layout's beyond-bounds range.
package com.motorola.motoaccount;

public final class Interval {
    public final int start;
    public final int end;

    public Interval(int start, int end) {
        this.start = start;
        this.end = end;
    }
}
