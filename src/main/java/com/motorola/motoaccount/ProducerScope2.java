package com.motorola.motoaccount;

/**
 * Joins a coroutine scope and a send channel in one type and declares nothing else.
 */
public interface ProducerScope2 extends CoroutineScope2, SendChannel2 {
}
