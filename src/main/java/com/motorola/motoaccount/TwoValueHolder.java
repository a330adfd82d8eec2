/*
 * Immutable pair of two untyped values, fixed at construction; either value may be null.
 */
package com.motorola.motoaccount;

public final class TwoValueHolder {
    public final Object first;
    public final Object second;

    public TwoValueHolder(Object first, Object second) {
        this.first = first;
        this.second = second;
    }
}
