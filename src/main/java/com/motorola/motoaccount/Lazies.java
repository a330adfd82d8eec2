package com.motorola.motoaccount;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

/** Kotlin's lazy { } for Java callers: the value is computed on first access, once. */
public final class Lazies {
    private Lazies() {}

    public static <T> Lazy<T> lazy(Function0<? extends T> initializer) {
        return LazyKt.lazy(initializer);
    }
}
