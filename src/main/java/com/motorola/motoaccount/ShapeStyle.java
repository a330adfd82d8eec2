/*
 * Holds mutable transform settings that default to no rotation, unit scale, camera distance 8 and
 * a centre transform origin.
 */
package com.motorola.motoaccount;

public final class ShapeStyle {
    public float rotation;
    public float scaleX = 1.0f;
    public float scaleY = 1.0f;
    public float cameraDistance = 8.0f;
    public long transformOrigin;

    public ShapeStyle() {
        int stable = TransformOrigin.stable;
        this.transformOrigin = TransformOrigin.CENTER;
    }
}
