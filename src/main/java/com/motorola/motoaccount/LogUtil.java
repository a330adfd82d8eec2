// Debug log of the account screens.
package com.motorola.motoaccount;

import android.util.Log;

public final class LogUtil {
    private LogUtil() {
    }

    public static void log(String msg) {
        Log.d("LenovoID", msg);
    }
}
