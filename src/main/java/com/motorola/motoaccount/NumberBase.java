package com.motorola.motoaccount;

/** A number value with its radix, as BigIntegerValue holds it; equal when the class and radix are. */
public abstract class NumberBase {
    public final int radix;

    public NumberBase(int radix) {
        this.radix = radix;
    }

    @Override
    public boolean equals(Object obj) {
        return obj != null && obj.getClass() == getClass() && ((NumberBase) obj).radix == this.radix;
    }

    @Override
    public int hashCode() {
        return this.radix;
    }
}
