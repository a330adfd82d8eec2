package com.motorola.motoaccount;

/** A value that a StateReadObserver is told of; it declares nothing. */
public interface ObservedValue {
}
