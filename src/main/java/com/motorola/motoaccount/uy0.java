package com.motorola.motoaccount;

/** uy0: the minified kotlin.jvm.functions.Function2, as the decompiled lambdas implement it. */
public interface uy0 extends kotlin.jvm.functions.Function2 {
}
