/*
 * Holds five color longs (primary, secondary, disabled, pressed, focused) with field-by-field
 * equality and a combined hash.
 */
package com.motorola.motoaccount;

public final class ne3 {
    public final long disabled;
    public final long focused;
    public final long pressed;
    public final long primary;
    public final long secondary;

    /**
     * Constructor parameters come in the order primary, secondary, disabled, pressed, focused,
     * which differs from the field declaration order.
     */
    public ne3(long primary, long secondary, long disabled, long pressed, long focused) {
        this.primary = primary;
        this.secondary = secondary;
        this.disabled = disabled;
        this.pressed = pressed;
        this.focused = focused;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || !(obj instanceof ne3)) {
            return false;
        }
        ne3 other = (ne3) obj;
        // Each color is compared with ActiveColors.c in order, and the first mismatch returns
        // false.
        if (!ActiveColors.c(this.primary, other.primary)) {
            return false;
        }
        if (!ActiveColors.c(this.secondary, other.secondary)) {
            return false;
        }
        if (!ActiveColors.c(this.disabled, other.disabled)) {
            return false;
        }
        if (!ActiveColors.c(this.pressed, other.pressed)) {
            return false;
        }
        if (ActiveColors.c(this.focused, other.focused)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int i = ActiveColors.i;
        // Nests ComposeRememberHelper.h with 31 over primary, secondary, disabled and pressed,
        // then adds focused's Long hash.
        return Long.hashCode(this.focused) + ComposeRememberHelper.h(ComposeRememberHelper.h(ComposeRememberHelper.h(Long.hashCode(this.primary) * 31, 31, this.secondary), 31, this.disabled), 31, this.pressed);
    }
}
