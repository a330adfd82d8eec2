// The Android fling spline: distance and velocity coefficients for a fraction of the fling time.
package com.motorola.motoaccount;

public final class FlingCurve {
    /**
     * The table holds 101 positions, for time fractions 0, 0.01 and so on up to 1, with the last
     * one fixed at 1.
     */
    private static final int SAMPLES = 100;
    private static final float[] POSITIONS = new float[SAMPLES + 1];

    public final float fraction;
    public final float velocity;

    public FlingCurve(float fraction, float velocity) {
        this.fraction = fraction;
        this.velocity = velocity;
    }

    static {
        float p1 = FlingConstants.startTension * FlingConstants.inflection;
        float p2 = 1.0f - FlingConstants.endTension * (1.0f - FlingConstants.inflection);
        // xMin carries over from one sample to the next. Because alpha rises with i and the curve
        // is monotone, each bisection starts from the previous solution.
        float xMin = 0.0f;
        for (int i = 0; i < SAMPLES; i++) {
            float alpha = i / (float) SAMPLES;
            float xMax = 1.0f;
            float x;
            float coef;
            while (true) {
                x = xMin + (xMax - xMin) / 2.0f;
                coef = 3.0f * x * (1.0f - x);
                float tx = coef * ((1.0f - x) * p1 + x * p2) + x * x * x;
                // Bisects until the time curve at x matches alpha within 1e-5. The distance curve
                // is then taken at that same x.
                if (Math.abs(tx - alpha) < 1.0E-5f) {
                    break;
                }
                if (tx > alpha) {
                    xMax = x;
                } else {
                    xMin = x;
                }
            }
            POSITIONS[i] = coef * ((1.0f - x) * FlingConstants.startTension + x) + x * x * x;
        }
        POSITIONS[SAMPLES] = 1.0f;
    }

    /** The spline at time fraction t (0..1): fraction of the distance covered and the velocity coefficient. */
    public static FlingCurve evaluate(float t) {
        // The cast truncates, so t = 0.255 gives index 25. Interpolating between positions 25 and
        // 26 adds 0.005 × velocityCoef to position 25.
        int index = (int) (SAMPLES * t);
        if (index >= 0 && index < SAMPLES) {
            float tInf = index / (float) SAMPLES;
            float tSup = (index + 1) / (float) SAMPLES;
            float dInf = POSITIONS[index];
            float dSup = POSITIONS[index + 1];
            float velocityCoef = (dSup - dInf) / (tSup - tInf);
            return new FlingCurve(dInf + (t - tInf) * velocityCoef, velocityCoef);
        }
        // A t at or past 1, or one that gives a negative index, means the fling is over: full
        // distance and zero velocity.
        return new FlingCurve(1.0f, 0.0f);
    }
}
