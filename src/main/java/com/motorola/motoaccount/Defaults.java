package com.motorola.motoaccount;

public abstract class Defaults {
    public static final long DEFAULT_PACKED;
    public static final int ZERO = 0;

    static {
        DEFAULT_PACKED = PackedConstraints.create(ZERO, ZERO, 15);
    }
}
