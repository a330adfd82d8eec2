/*
 * Empty final class with no fields or methods, holding no state.
 */
package com.motorola.motoaccount;

public final class NoOp {}
