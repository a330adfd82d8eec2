/*
 * Thin wrapper over Typeface.create that derives a typeface with the given weight and italic flag
 * from a base typeface.
 */
package com.motorola.motoaccount;

import android.graphics.Typeface;

public abstract class TypefaceUtils {
    public static Typeface createTypeface(Typeface typeface, int weight, boolean italic) {
        return Typeface.create(typeface, weight, italic);
    }
}
