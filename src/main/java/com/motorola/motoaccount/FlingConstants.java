// Constants of the Android fling (spline) physics.
package com.motorola.motoaccount;

public final class FlingConstants {
    /** ln(0.78) / ln(0.9). */
    public static final double decelerationRate = Math.log(0.78d) / Math.log(0.9d);
    public static final float inflection = 0.35f;
    public static final float startTension = 0.5f;
    public static final float endTension = 1.0f;

    private FlingConstants() {
    }
}
