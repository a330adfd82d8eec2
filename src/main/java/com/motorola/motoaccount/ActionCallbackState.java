package com.motorola.motoaccount;

import kotlin.jvm.functions.Function1;

/** The decompiled code's name for a one-argument Kotlin function (invoke(Object)). */
public interface ActionCallbackState extends Function1<Object, Object> {
}
