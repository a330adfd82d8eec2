package com.motorola.motoaccount;

/** A kotlinx CoroutineScope, under the name ProducerScope2 extends. */
public interface CoroutineScope2 extends kotlinx.coroutines.CoroutineScope {
}
