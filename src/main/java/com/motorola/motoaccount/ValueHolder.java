package com.motorola.motoaccount;

/** A holder for one value. */
public final class ValueHolder {
}
