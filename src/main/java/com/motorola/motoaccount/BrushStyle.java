/*
 * Immutable value that pairs a ShaderBrushPainter with an alpha and exposes them through
 * BrushSpec. Its color is read from the static ActiveColors.activeColor, not from the instance.
 */
package com.motorola.motoaccount;

public final class BrushStyle implements BrushSpec {
    public final float alpha;
    public final ShaderBrushPainter brush;

    public BrushStyle(ShaderBrushPainter brush, float alpha) {
        this.brush = brush;
        this.alpha = alpha;
    }

    @Override
    public final float getAlpha() {
        return this.alpha;
    }

    @Override
    public final PathElement getBrush() {
        return this.brush;
    }

    @Override
    public final long getColor() {
        int i = ActiveColors.colorIndex;
        return ActiveColors.activeColor;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BrushStyle)) {
            return false;
        }
        BrushStyle brushStyle = (BrushStyle) obj;
        // Float.compare makes NaN alphas equal to each other and keeps 0.0f and -0.0f distinct.
        if (EqualityChecks.areEqual(this.brush, brushStyle.brush) && Float.compare(this.alpha, brushStyle.alpha) == 0) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Dereferences brush, so hashCode expects a non-null brush. The result is 31 times the
        // brush hash plus the alpha hash.
        return Float.hashCode(this.alpha) + (this.brush.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return StringBuilderSupport.appendAndClose(new StringBuilder("BrushStyle(value=").append(this.brush).append(", alpha="), this.alpha, ')');
    }
}
