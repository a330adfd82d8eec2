// Converts dp values to pixels for a screen density.
package com.motorola.motoaccount;

public interface Measurer {
    float getDensity();

    default float toPx(float dp) {
        return dp * getDensity();
    }
}
