package com.motorola.motoaccount;

/** A function from one value to a result. */
public interface ResultFunction {
    Object apply(Object obj);
}
