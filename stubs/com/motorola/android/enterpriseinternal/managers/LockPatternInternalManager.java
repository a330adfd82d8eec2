// Stand-in for the Motorola enterprise lock-pattern manager (com.motorola.android.enterpriseinternal.managers):
// answers from this machine's system properties, as the platform reports its storage encryption.
package com.motorola.android.enterpriseinternal.managers;

import android.os.SystemProperties;

public final class LockPatternInternalManager {
    public LockPatternInternalManager() {
    }

    /** True when ro.crypto.state says the storage is encrypted. */
    public boolean isDeviceEncryptionEnabled() {
        return "encrypted".equals(SystemProperties.get("ro.crypto.state", ""));
    }
}
