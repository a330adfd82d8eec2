// Stand-in for the Motorola enterprise manager (com.motorola.android.enterpriseinternal): the device's
// enterprise state (secure vault profile, vault policy) kept in this machine's preferences file "enterprise_internal".
package com.motorola.android.enterpriseinternal;

import android.content.Context;
import android.content.SharedPreferences;

public class MotoExtEnterpriseInternalManager {
    private final SharedPreferences store;

    public MotoExtEnterpriseInternalManager(Context context) {
        this.store = context.getApplicationContext().getSharedPreferences("enterprise_internal", Context.MODE_PRIVATE);
    }

    /** Whether a secure vault profile has been created on the device. */
    public boolean hasVaultProfile() {
        return store.getBoolean("vault_profile", false);
    }

    /** Whether the enterprise policy allows the secure vault (allowed unless a policy says otherwise). */
    public boolean isSecureVaultAllowed() {
        return store.getBoolean("secure_vault_allowed", true);
    }
}
