package com.motorola.motoaccount;

/** What CoroutineHandle.invokeOnCompletion is given; it declares nothing. */
public interface SuspendFrame {
}
