package com.motorola.motoaccount;

/** Sizes for new layer sets. */
public final class SetConstants {
    public static final int INITIAL = 6;

    private SetConstants() {}
}
