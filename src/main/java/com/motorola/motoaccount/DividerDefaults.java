package com.motorola.motoaccount;

/** Divider defaults (Material 3): the line is 1 dp thick. */
public final class DividerDefaults {
    public static final float THICKNESS = 1.0F;

    private DividerDefaults() {}
}
