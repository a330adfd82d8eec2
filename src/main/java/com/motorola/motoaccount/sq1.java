/*
 * Map display types, each carrying a numeric code from 0 for NONE to 4 for HYBRID.
 */
package com.motorola.motoaccount;

public enum sq1 {
    NONE(0),
    NORMAL(1),
    SATELLITE(2),
    TERRAIN(3),
    HYBRID(4);

    public final int code;

    sq1(int i) {
        this.code = i;
    }
}
