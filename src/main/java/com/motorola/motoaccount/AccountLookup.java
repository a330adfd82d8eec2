// Finds an account of the configured type by name.
package com.motorola.motoaccount;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.Context;

public final class AccountLookup {
    private AccountLookup() {
    }

    /** The account of the configured type named accountName; a null name gives the first; none gives null. */
    public static Account getAccount(Context context, String accountName) {
        Account[] accounts = AccountManager.get(context).getAccountsByType(SecurePrefs.getAccountType(context));
        for (Account account : accounts) {
            if (accountName == null || accountName.equals(account.name)) {
                return account;
            }
        }
        return null;
    }
}
