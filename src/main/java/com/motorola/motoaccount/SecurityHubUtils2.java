// Account-screen helpers: whether a network connection is up.
package com.motorola.motoaccount;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public final class SecurityHubUtils2 {
    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null) {
            return false;
        }
        NetworkInfo info = cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /** The smaller of the width and height ratios of a packed destination size to a packed source size (fit scaling). */
    public static float minScale(long srcSize, long dstSize) {
        float widthScale = Float.intBitsToFloat((int) (dstSize >> 32)) / Float.intBitsToFloat((int) (srcSize >> 32));
        float heightScale = Float.intBitsToFloat((int) (dstSize & 4294967295L)) / Float.intBitsToFloat((int) (srcSize & 4294967295L));
        return Math.min(widthScale, heightScale);
    }

    /** value clamped into [min, max]. */
    public static float coerceInFloat(float value, float min, float max) {
        return value < min ? min : (value > max ? max : value);
    }

    /** A new platform paint for layer compositing. */
    public static PaintWrapper createPaint() {
        return new PaintWrapper();
    }
}
