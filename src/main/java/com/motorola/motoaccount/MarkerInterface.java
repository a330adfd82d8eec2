package com.motorola.motoaccount;

/**
 * Declares no members, so implementing it adds no methods.
 * Declares nothing; implementing it only tags a type.
 */
public interface MarkerInterface {
}
