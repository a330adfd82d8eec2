/*
 * Holds two shared padding constants, 20 and 40.
 */
package com.motorola.motoaccount;

public abstract class Paddings {
    public static final float smallPadding = (float) 20;
    public static final float largePadding = (float) 40;
}
