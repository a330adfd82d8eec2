// The signed-in account's user id as the account server gave it at log-in.
package com.motorola.motoaccount;

import android.content.Context;

public final class AccountIdHelper {
    private AccountIdHelper() {
    }

    /** accountName null means the stored user. */
    public static String getUserId(Context context, String accountName) {
        String name = accountName != null ? accountName : MotoSecureUtils.getStoredUserName(context);
        return name == null ? null : Alignments.getUserValue(context, "Userid", name);
    }
}
