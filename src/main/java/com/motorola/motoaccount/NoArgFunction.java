package com.motorola.motoaccount;

/** A no-argument function of the decompiled code: the Kotlin Function0 the Compose runtime calls. */
public interface NoArgFunction extends kotlin.jvm.functions.Function0<Object>, FunctionType {
}
