package com.motorola.motoaccount;

/** Scratch arrays shared by main-thread view code (one window location at a time). */
public final class SharedArrays {
    public static final int[] LOCATION = new int[2];

    private SharedArrays() {}
}
