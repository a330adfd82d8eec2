// kotlin.Unit under the minified name Unit.a that the decompiled Java names (tj3.a elsewhere); in a
// package of the minified names, whose one Kotlin file (Composer.kt) names kotlin.Unit in full.
package com.motorola.motoaccount.minified;

public final class Unit {
    public static final kotlin.Unit a = kotlin.Unit.INSTANCE;

    private Unit() {
    }
}
