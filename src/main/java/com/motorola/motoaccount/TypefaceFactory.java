// Builds an Android Typeface for a family name, weight and style (0 normal, 1 italic).
package com.motorola.motoaccount;

import android.graphics.Typeface;

import androidx.compose.ui.text.font.FontWeight;

public final class TypefaceFactory {
    private TypefaceFactory() {
    }

    /**
     * Returns Typeface.DEFAULT directly for style 0, normal weight and no family name. Any style
     * other than 1 counts as upright, so style 2 gives italic false.
     */
    public static Typeface create(String familyName, FontWeight fontWeight, int style) {
        boolean italic = style == 1;
        if (style == 0 && fontWeight.getWeight() == FontWeight.Companion.getNormal().getWeight()
                && (familyName == null || familyName.length() == 0)) {
            return Typeface.DEFAULT;
        }
        // For example, "serif" with weight 700 and style 1 first creates the normal serif family,
        // then a weight-700 italic variant of it.
        Typeface family = (familyName == null || familyName.length() == 0)
                ? Typeface.DEFAULT : Typeface.create(familyName, Typeface.NORMAL);
        return Typeface.create(family, fontWeight.getWeight(), italic);
    }
}
