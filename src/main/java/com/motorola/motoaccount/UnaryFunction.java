package com.motorola.motoaccount;

import kotlin.jvm.functions.Function1;

/** A one-argument function block (effect and draw lambdas). */
public interface UnaryFunction extends Function1 {
}
