package com.motorola.motoaccount;

/** One helper class for several roles, chosen by the kind given to its constructor. */
public final class MotoAppHelper {
    public final int kind;

    public MotoAppHelper(int kind) {
        this.kind = kind;
    }
}
