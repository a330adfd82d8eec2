package com.motorola.motoaccount.minified;

/**
 * Kotlin's Function2 over Object, as the decompiled suspend lambdas that extend SuspendLambda implement
 * it (the raw kotlin.jvm.functions.Function2 clashes with SuspendLambda's typed base); in this package so that it
 * hides Kotlin's Function2 from no Kotlin file.
 */
public interface Function2 extends kotlin.jvm.functions.Function2<Object, Object, Object> {
}
