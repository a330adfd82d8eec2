/*
 * Shared static table of twelve attribute ids, kept in the order listed.
 */
package com.motorola.motoaccount;

public abstract class ThemeAttributes {
    public static final int[] attrIds = new int[] {
        0x10100C4, 0x10100EB, 0x10100F1, 0x7F0301CB, 0x7F0301CC, 0x7F0301CD, 0x7F0301CE, 0x7F0301CF, 0x7F030268, 0x7F0303A1, 0x7F0303D9, 0x7F0303DF
    };
}
