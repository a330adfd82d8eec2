/*
 * Holds one boolean, fixed when the object is constructed.
 */
package com.motorola.motoaccount;

public final class EnabledFlag {
    public final boolean enabled;

    public EnabledFlag(boolean z) {
        this.enabled = z;
    }
}
