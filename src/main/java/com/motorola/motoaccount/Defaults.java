package com.motorola.motoaccount;

public abstract class Defaults {
    public static final long DEFAULT_PACKED;
    public static final int ZERO = 0;
    /** The initial value of PrimitiveStateKind's kind 17 state. */
    public static final Object INITIAL_VALUE = null;

    static {
        DEFAULT_PACKED = PackedConstraints.create(ZERO, ZERO, 15);
    }
}
