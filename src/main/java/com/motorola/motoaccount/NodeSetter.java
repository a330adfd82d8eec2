package com.motorola.motoaccount;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** A node property setter (node, value) -> Unit, as Composer.apply takes it. */
public interface NodeSetter extends Function2<Object, Object, Unit> {
}
