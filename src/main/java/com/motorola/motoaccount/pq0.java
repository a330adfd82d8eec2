package com.motorola.motoaccount;

/** A feature's state as observed by the feature grid: b is the state value. */
public final class pq0 {
    public final Object b;

    public pq0(Object b) {
        this.b = b;
    }
}
