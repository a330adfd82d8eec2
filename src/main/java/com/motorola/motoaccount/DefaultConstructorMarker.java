package com.motorola.motoaccount;

/** Kotlin's DefaultConstructorMarker under the name the decompiled code imports: the unused last argument of a constructor with defaults. */
public final class DefaultConstructorMarker {
    private DefaultConstructorMarker() {}
}
