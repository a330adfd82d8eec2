/*
 * Evaluates one of eight curve formulas, chosen by kind, on the parameters of a shared
 * CurveParams, mapping one double to another. Kinds 0, 1, 4 and 5 hand off to CurveMath. The rest
 * are computed inline, each as a power segment at or above a threshold and a linear segment below
 * it.
 */
package com.motorola.motoaccount;

public final class CurveFunction implements DoubleUnaryOperation {
    public final int kind;
    public final CurveParams curve;

    public CurveFunction(CurveParams curveParams, int i) {
        this.kind = i;
        this.curve = curveParams;
    }

    @Override
    public final double applyDouble(double t) {
        CurveParams curve = this.curve;
        switch (this.kind) {
            case 0: {
                float[] values = CurveMath.VALUES;
                return CurveMath.extendedTransfer(curve, t);
            }
            case 1: {
                float[] values = CurveMath.VALUES;
                return CurveMath.extendedInverse(curve, t);
            }
            case 2:
                // Kind 2 uses the power branch at or above e and the linear branch below it. With
                // a=2, b=1, c=0, d=0.5 and e=1, t=2 gives 4 and t=0.5 gives 0.25.
                if (t >= curve.e) {
                    return Math.pow((curve.b * t) + curve.c, curve.a);
                }
                return curve.d * t;
            case 3:
                double d = curve.b;
                if (t >= curve.e) {
                    return curve.f + Math.pow((t * d) + curve.c, curve.a);
                }
                return curve.g + (curve.d * t);
            case 4: {
                float[] values = CurveMath.VALUES;
                return CurveMath.extendedTransferWithOffset(curve, t);
            }
            case 5: {
                float[] values = CurveMath.VALUES;
                return CurveMath.extendedInverseWithOffset(curve, t);
            }
            case 6:
                // Kind 6 undoes kind 2. The threshold e*d is what the linear branch yields at t=e.
                // With the same numbers, t=4 gives 2, and t=0.25 breaks out to t/d = 0.5.
                if (t >= curve.e * curve.d) {
                    return (Math.pow(t, 1.0d / curve.a) - curve.c) / curve.b;
                }
                break;
            // Any kind other than 0 to 6 lands here and undoes kind 3, first removing the offset f
            // from the power side or g from the linear side.
            default:
                double d2 = curve.b;
                if (t >= curve.e * curve.d) {
                    return (Math.pow(t - curve.f, 1.0d / curve.a) - curve.c) / d2;
                }
                return (t - curve.g) / curve.d;
        }
        return t / curve.d;
    }
}
