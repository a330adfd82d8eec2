package com.motorola.motoaccount;

/** A boolean value that subclasses such as BooleanValue hold. */
public abstract class BooleanBase {
    public final boolean value;

    public BooleanBase(boolean value) {
        this.value = value;
    }
}
