package com.motorola.motoaccount;

/** A kotlinx SendChannel, under the name ProducerScope2 extends. */
public interface SendChannel2 extends kotlinx.coroutines.channels.SendChannel {
}
