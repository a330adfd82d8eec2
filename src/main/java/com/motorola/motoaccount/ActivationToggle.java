/*
 * Contract for an on/off switch, with item add and remove hooks that default to doing nothing.
 */
package com.motorola.motoaccount;

public interface ActivationToggle {
    boolean isActive();

    default void onItemAdded(ActivationItem item) {
    }

    default void onItemRemoved(ActivationItem item) {
    }

    void setActive(boolean z);
}
