package com.motorola.motoaccount;

import kotlin.jvm.functions.Function0;

/** Minified node-factory type: the Function0 that Composer.createNode calls. */
public interface c50 extends Function0<Object> {
}
