package com.motorola.motoaccount;

/** Declares nothing; EmptyCallback implements it and ExtendedCallback extends it. */
public interface Callback {
}
