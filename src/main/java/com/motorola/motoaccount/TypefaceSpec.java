/*
 * Holds either a typeface with result 0, or a null typeface with the given integer result.
 */
package com.motorola.motoaccount;

import android.graphics.Typeface;

public final class TypefaceSpec {
    public final Typeface typeface;
    public final int result;

    public TypefaceSpec(int result) {
        this.typeface = null;
        this.result = result;
    }

    public TypefaceSpec(Typeface typeface) {
        this.typeface = typeface;
        this.result = 0;
    }
}
