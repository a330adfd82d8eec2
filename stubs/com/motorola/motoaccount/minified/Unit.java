// kotlin.Unit under the minified name Unit.a that the decompiled Java names (tj3.a elsewhere); in a
// package of its own so that it hides kotlin.Unit from no Kotlin file.
package com.motorola.motoaccount.minified;

public final class Unit {
    public static final kotlin.Unit a = kotlin.Unit.INSTANCE;

    private Unit() {
    }
}
