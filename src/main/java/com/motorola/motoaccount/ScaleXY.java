// A pair of scale factors, x and y.
package com.motorola.motoaccount;

public final class ScaleXY {
    public float scaleX;
    public float scaleY;

    public ScaleXY(float scaleX, float scaleY) {
        this.scaleX = scaleX;
        this.scaleY = scaleY;
    }

}
