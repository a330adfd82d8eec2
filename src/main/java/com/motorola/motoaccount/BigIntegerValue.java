/*
 * Holds a non-null BigInteger beside the radix kept by NumberBase. equals and hashCode each
 * combine the base-class result with the wrapped value.
 */
package com.motorola.motoaccount;

import java.math.BigInteger;
import java.util.Objects;

public final class BigIntegerValue extends NumberBase {
    public final BigInteger value;

    public BigIntegerValue(int radix, BigInteger value) {
        super(radix);
        this.value = (BigInteger) Objects.requireNonNull(value);
    }

    @Override
    public final String toString() {
        // BigInteger.toString() prints decimal digits, so the stored radix does not change this
        // text.
        return this.value.toString();
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof BigIntegerValue)) {
            return false;
        }
        BigIntegerValue bigIntegerValue = (BigIntegerValue) obj;
        return super.equals(obj) && this.value.equals(bigIntegerValue.value);
    }

    @Override
    public final int hashCode() {
        return super.hashCode() ^ this.value.hashCode();
    }
}
