package com.motorola.motoaccount;

/** What CoroutineHandle.iterator returns; it declares nothing. */
public interface HandleIterator {
}
