/*
 * Immutable set of four long color components, compared and hashed component by component.
 */
package com.motorola.motoaccount;

public final class ColorValue {
    public final long alpha;
    public final long blue;
    public final long green;
    public final long red;

    public ColorValue(long red, long green, long blue, long alpha) {
        this.red = red;
        this.green = green;
        this.blue = blue;
        this.alpha = alpha;
    }

    // A component equal to 16 keeps the current value.
    public final ColorValue copy(long red, long green, long blue, long alpha) {
        // Example: (1, 2, 3, 4).copy(16, 16, 16, 9) gives (1, 2, 3, 9); a component cannot be set
        // to 16 through this method.
        return new ColorValue(red != 16L ? red : this.red, green != 16L ? green : this.green, blue != 16L ? blue : this.blue, alpha != 16L ? alpha : this.alpha);
    }

    /**
     * Red, green, blue and alpha must each match under ActiveColors.areEqual; null and other types
     * give false.
     */
    @Override
    public final boolean equals(Object any) {
        if (this == any) {
            return true;
        }
        if (any == null || !(any instanceof ColorValue)) {
            return false;
        }
        ColorValue other = (ColorValue) any;
        return ActiveColors.areEqual(this.red, other.red) && ActiveColors.areEqual(this.green, other.green) && ActiveColors.areEqual(this.blue, other.blue) && ActiveColors.areEqual(this.alpha, other.alpha);
    }

    @Override
    public final int hashCode() {
        int baseValue = ActiveColors.baseValue;
        // Red's hash times 31 is folded with green and then blue through mixHash, and alpha's hash
        // is added last.
        int partial = ComposeRememberHelper.mixHash(ComposeRememberHelper.mixHash(Long.hashCode(this.red) * 31, 31, this.green), 31, this.blue);
        return Long.hashCode(this.alpha) + partial;
    }
}
