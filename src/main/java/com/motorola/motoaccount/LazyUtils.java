// A value made on first read by its initializer, once (kotlin's synchronized lazy, read with getValue()).
package com.motorola.motoaccount;

import kotlin.jvm.functions.Function0;

public final class LazyUtils {
    private Function0<?> initializer;
    private Object value;

    private LazyUtils(Function0<?> initializer) {
        this.initializer = initializer;
    }

    public static LazyUtils create(Function0<?> initializer) {
        return new LazyUtils(initializer);
    }

    public synchronized Object getValue() {
        if (initializer != null) {
            value = initializer.invoke();
            initializer = null;
        }
        return value;
    }
}
