// What the device offers the secure-lock onboarding: a fingerprint sensor, and two-factor authentication on this build.
package com.motorola.motoaccount;

import android.content.Context;
import android.content.pm.PackageManager;

public final class SecurityStatus {
    public static final SecurityStatus INSTANCE = new SecurityStatus();

    private SecurityStatus() {
    }

    public SecurityStatus get() {
        return this;
    }

    public boolean isFingerprintAvailable(Context context) {
        return context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_FINGERPRINT);
    }

    /** ro.vendor.mot.security.two_factor, unset meaning offered (like the other FeatureSupport flags). */
    public boolean isTwoFactorAvailable() {
        return !"0".equals(SystemPropertyReader.get("ro.vendor.mot.security.two_factor", "1"));
    }
}
