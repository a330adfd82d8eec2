// The account module's private preferences (opened once, reopened after refresh) and where its account data lives.
package com.motorola.motoaccount;

import android.accounts.AccountManager;
import android.content.Context;
import android.content.SharedPreferences;

public final class SecurePrefs {
    public static final String SECURE_VAULT_URI = FeatureUris.of("secure_vault");
    private static SharedPreferences preferences;

    private SecurePrefs() {
    }

    public static synchronized SharedPreferences getPreferences(Context context) {
        if (preferences == null) {
            preferences = context.getApplicationContext().getSharedPreferences("secure_prefs", Context.MODE_PRIVATE);
        }
        return preferences;
    }

    /** Drops the open preferences so the next read opens them again. */
    public static synchronized void invalidate() {
        preferences = null;
    }

    public static String getAccountType(Context context) {
        return AccountHelper.getAccountType(context);
    }

    /** Account data is kept with the account when an account of the configured type is on the device. */
    public static boolean isAccountStorageEnabled(Context context) {
        try {
            return AccountManager.get(context).getAccountsByType(getAccountType(context)).length > 0;
        } catch (Exception e) {
            return false;
        }
    }
}
