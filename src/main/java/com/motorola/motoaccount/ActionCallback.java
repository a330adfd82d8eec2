package com.motorola.motoaccount;

import kotlin.jvm.functions.Function0;

/**
 * A no-argument action (Kotlin's Function0), called as invoke(), run(), execute(), call(), createValue() or getDefaultFactory() by the
 * decompiled code. An implementation overrides one of them; the others hand on to it.
 */
public interface ActionCallback extends Function0 {
    @Override
    default Object invoke() {
        return run();
    }

    default Object run() {
        return execute();
    }

    default Object execute() {
        return call();
    }

    default Object call() {
        return createValue();
    }

    default Object createValue() {
        return getDefaultFactory();
    }

    default Object getDefaultFactory() {
        return invoke();
    }
}
