package com.motorola.motoaccount;

/** One segment of a gradient outline: its kind, start point and the two control coordinates on each axis. */
public final class GradientStop {
    public final int kind;
    public final float startX;
    public final float startY;
    public final float x1;
    public final float x2;
    public final float y1;
    public final float y2;

    public GradientStop(int kind, float startX, float startY, float x1, float x2, float y1, float y2) {
        this.kind = kind;
        this.startX = startX;
        this.startY = startY;
        this.x1 = x1;
        this.x2 = x2;
        this.y1 = y1;
        this.y2 = y2;
    }
}
