// Plain resource reads outside composition, and the rounded card shape of the secure-lock hub.
package com.motorola.motoaccount;

import android.content.Context;

import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;

public final class ResourceUtils {
    private ResourceUtils() {
    }

    public static final RoundedCornerShape CORNER_SHAPE = RoundedCornerShapeKt.RoundedCornerShape(16);

    public static String getString(Context context, int id) {
        return context.getString(id);
    }

    /** The account module's private preferences (SecurePrefs). */
    public static android.content.SharedPreferences getSecurePreferences(android.content.Context context) {
        return SecurePrefs.getPreferences(context);
    }
}
