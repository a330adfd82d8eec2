// Account helpers: sign-in results built from the st/ttl/ret extras, and the system account of a name.
package com.motorola.motoaccount;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.Context;

public final class CryptoProvider {
    private CryptoProvider() {
    }

    /** On success st is the token and ttl its lifetime; otherwise st is the error text. */
    public static MotoIdToken createAuthResult(String st, String ttl, boolean success) {
        return success ? new MotoIdToken(true, st, ttl, null) : new MotoIdToken(false, null, null, st);
    }

    public static MotoIdToken createToken(String st, String ttl, boolean success) {
        return createAuthResult(st, ttl, success);
    }

    /** The account of the app's account type whose name is name, or null. */
    public static Account getAccount(Context context, String name) {
        return findAccount(context, name);
    }

    public static Account findAccount(Context context, String name) {
        if (name == null) {
            return null;
        }
        for (Account account : AccountManager.get(context).getAccountsByType(AccountHelper.getAccountType(context))) {
            if (name.equals(account.name)) {
                return account;
            }
        }
        return null;
    }

    /** The shared CryptoHelper of the account values. */
    public static CryptoHelper getInstance() {
        return CryptoHelper.INSTANCE;
    }
}
