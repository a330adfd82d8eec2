// Account user data of other account types, and the follow-ups after a token or user id is written.
package com.motorola.motoaccount;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.Context;
import android.util.Log;

public final class AccountDataStore {
    public static final String AUTO_LOCK_URI = FeatureUris.of("auto_lock");

    private AccountDataStore() {
    }

    /** Writes userType + "#" + key on the account. */
    public static void saveUserData(Context context, String userType, String key, String value, Account account) {
        try {
            AccountManager.get(context).setUserData(account, userType + "#" + key, value);
        } catch (Exception e) {
            Log.e("JetpackSecurityUtility", String.valueOf(e.getMessage()));
        }
    }

    /** Records when the token under key was last saved. */
    public static void onTokenSaved(Context context, String userType, String key) {
        SecurePrefs.getPreferences(context).edit()
                .putLong(userType + "#" + key + "#savedAt", System.currentTimeMillis()).apply();
    }

    /** Keeps the user id in the preferences too, so it can be read back without the account. */
    public static void onUserIdSaved(Context context, String userType, String key, String value, Account account) {
        SecurePrefs.getPreferences(context).edit().putString(key, value).apply();
    }
}
