package com.motorola.motoaccount;

/** The minified name of Kotlin's DefaultConstructorMarker: the unused last argument of a constructor with defaults. */
public final class jd0 {
    private jd0() {}
}
