/*
 * Declares a one-method callback whose onDone takes no arguments and returns nothing.
 */
package com.motorola.motoaccount;

public interface DoneCallback {
    void onDone();
}
