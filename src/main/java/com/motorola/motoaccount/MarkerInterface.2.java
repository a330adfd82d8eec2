package com.motorola.motoaccount;

/**
 * Declares nothing; implementing it only tags a type.
 */
public interface MarkerInterface {
}
