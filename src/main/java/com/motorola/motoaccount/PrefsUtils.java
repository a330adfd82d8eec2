// Account-screen helpers: the shared progress dialog and values kept in the app's default preferences.
package com.motorola.motoaccount;

import android.app.ProgressDialog;
import android.content.Context;
import android.preference.PreferenceManager;

public final class PrefsUtils {
    public static void showProgressDialog(Context context, ProgressDialog dialog, String message) {
        dialog.setMessage(message);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    public static void putLong(Context context, String key, long value) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putLong(key, value).apply();
    }
}
