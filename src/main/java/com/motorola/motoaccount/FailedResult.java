/*
 * Result marker with no state whose string form is always Failed.
 */
package com.motorola.motoaccount;

public class FailedResult {
    @Override
    public String toString() {
        return "Failed";
    }
}
