package com.motorola.motoaccount;

/** The host of an EventHandlerBase: a function that the handler passes itself to. */
public interface HostCallback extends kotlin.jvm.functions.Function1 {
}
