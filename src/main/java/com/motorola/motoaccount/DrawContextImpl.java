/*
 * Mutable holder that a draw scope reads its drawing values from, each kept in one field with its
 * own getter and setter and stored without checks. Density and canvas stay null until set, the
 * direction starts as Ltr and the size starts at 0, so a caller must set them before drawing.
 */
package com.motorola.motoaccount;

import androidx.compose.ui.graphics.Canvas;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;

/** What a draw scope draws with: density, layout direction, canvas, size (packed floats) and the layer being drawn. */
public final class DrawContextImpl {
    private Density density;
    private LayoutDirection layoutDirection = LayoutDirection.Ltr;
    private Canvas canvas;
    /**
     * Two float bit patterns in one long; the initial 0 unpacks to a 0 × 0 size.
     */
    private long size;
    public Object layer;

    public Density getDensity() {
        return density;
    }

    public void setDensity(Density density) {
        this.density = density;
    }

    public LayoutDirection getLayoutDirection() {
        return layoutDirection;
    }

    public void setLayoutDirection(LayoutDirection layoutDirection) {
        this.layoutDirection = layoutDirection;
    }

    public Canvas getCanvas() {
        return canvas;
    }

    public void setCanvas(Canvas canvas) {
        this.canvas = canvas;
    }

    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }
}
