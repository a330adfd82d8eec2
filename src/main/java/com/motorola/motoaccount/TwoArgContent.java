package com.motorola.motoaccount;

/** A composable body or restart block taking (composer, changed): Kotlin's Function2. */
public interface TwoArgContent extends kotlin.jvm.functions.Function2 {
}
