/*
 * Single-method callback with no arguments, invoked through onCancel.
 */
package com.motorola.motoaccount;

public interface CancelCallback {
    void onCancel();
}
