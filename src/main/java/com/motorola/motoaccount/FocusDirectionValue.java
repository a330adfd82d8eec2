package com.motorola.motoaccount;

/** A Compose focus direction (FocusDirection's int value: 1 next, 2 previous, 3 left, 4 right, 5 up, 6 down). */
public final class FocusDirectionValue {
    public final int value;

    public FocusDirectionValue(int value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof FocusDirectionValue && ((FocusDirectionValue) other).value == value;
    }

    @Override
    public int hashCode() {
        return value;
    }

    @Override
    public String toString() {
        return "FocusDirectionValue(" + value + ")";
    }
}
