package com.motorola.motoaccount;

/** Kotlin's Unit under the name the restart blocks return it by. */
public final class UnitResult {
    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;

    private UnitResult() {
    }
}
