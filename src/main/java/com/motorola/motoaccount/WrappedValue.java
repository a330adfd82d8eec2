package com.motorola.motoaccount;

/** A value wrapped as the result of a ResultFunction. */
public final class WrappedValue {
}
