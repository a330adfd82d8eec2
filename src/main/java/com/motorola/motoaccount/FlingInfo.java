// One fling: its initial velocity, total distance and duration in ms.
package com.motorola.motoaccount;

public final class FlingInfo {
    public final float initialVelocity;
    public final float distance;
    public final long durationMillis;

    public FlingInfo(float initialVelocity, float distance, long durationMillis) {
        this.initialVelocity = initialVelocity;
        this.distance = distance;
        this.durationMillis = durationMillis;
    }

    /** Velocity (px/s) at timeMillis into the fling. */
    public float velocity(long timeMillis) {
        float t = durationMillis > 0 ? timeMillis / (float) durationMillis : 1.0f;
        return FlingCurve.evaluate(t).velocity * Math.signum(initialVelocity) * distance / durationMillis * 1000.0f;
    }
}
