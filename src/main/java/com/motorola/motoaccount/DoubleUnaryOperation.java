/*
 * Single-method contract that maps one primitive double to another double.
 */
package com.motorola.motoaccount;

public interface DoubleUnaryOperation {
    double applyDouble(double d);
}
