/*
 * Combines a coroutine scope and a send channel in one type without adding any members.
 */
package com.motorola.motoaccount;

public interface ProducerScope2 extends kotlinx.coroutines.CoroutineScope, kotlinx.coroutines.channels.SendChannel {
}
