/*
 * Declares one method that returns a long computed from bounds, size, direction and contentSize.
 */
package com.motorola.motoaccount;

public interface SizeCalculator {
    long calculate(y71 bounds, long size, zc1 direction, long contentSize);
}
