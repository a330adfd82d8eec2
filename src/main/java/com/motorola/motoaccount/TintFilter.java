// The tint of a vector painter: a packed colour (and its blend mode) turned into a Compose colour filter.
package com.motorola.motoaccount;

import androidx.compose.ui.graphics.ColorFilter;

public final class TintFilter {
    public final int blendMode;
    public final long color;
    public final ColorFilter colorFilter;

    public TintFilter(int blendMode, long color) {
        this.blendMode = blendMode;
        this.color = color;
        this.colorFilter = VectorPainter.tintColorFilter(color);
    }
}
