/*
 * Single-method callback interface: onDismiss takes no arguments and returns nothing.
 */
package com.motorola.motoaccount;

public interface ActionCallback2 {
    void onDismiss();
}
