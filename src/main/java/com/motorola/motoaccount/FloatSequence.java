package com.motorola.motoaccount;

/** What FloatRange.iterator returns; it declares nothing. */
public interface FloatSequence {
}
