// Log helpers of the account screens.
package com.motorola.motoaccount;

import android.util.Log;

public final class LogUtils {
    private LogUtils() {
    }

    public static void logWarning(String msg) {
        Log.w("LenovoID", msg);
    }
}
