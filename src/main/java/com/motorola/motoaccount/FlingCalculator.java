// Android fling physics for a friction and a screen density (px per dp).
package com.motorola.motoaccount;

public final class FlingCalculator {
    private final float friction;
    private final float physicalCoefficient;

    /**
     * For density 1, the coefficient is about 9.80665 × 39.37 × 160 × 0.84 ≈ 51890. At density 3
     * it is three times that.
     */
    public FlingCalculator(float friction, float density) {
        this.friction = friction;
        // gravity (m/s^2) * inches per meter * pixels per inch * 0.84
        this.physicalCoefficient = 9.80665f * 39.37f * density * 160.0f * 0.84f;
    }

    public double splineDeceleration(float velocity) {
        // The velocity's sign is dropped. A velocity of 0 gives log(0), which is negative
        // infinity, so the distance and duration derived from it come out as 0.
        return Math.log(FlingConstants.inflection * Math.abs(velocity) / (friction * physicalCoefficient));
    }

    public float flingDistance(float velocity) {
        double l = splineDeceleration(velocity);
        return (float) (friction * physicalCoefficient * Math.exp(FlingConstants.decelerationRate / (FlingConstants.decelerationRate - 1.0d) * l));
    }

    public FlingInfo flingInfo(float velocity) {
        double l = splineDeceleration(velocity);
        double decelMinusOne = FlingConstants.decelerationRate - 1.0d;
        // With friction 0.015, density 1 and velocity 1000, l is about −0.80. That gives a
        // distance of about 194 px and a duration of exp(l/1.358) × 1000, about 555 ms.
        return new FlingInfo(velocity, (float) (friction * physicalCoefficient * Math.exp(FlingConstants.decelerationRate / decelMinusOne * l)),
                (long) (Math.exp(l / decelMinusOne) * 1000.0d));
    }
}
