package com.motorola.motoaccount;

/** A vector of values that a ThreeArgCalculator works on; it declares nothing. */
public interface ValueVector {
}
