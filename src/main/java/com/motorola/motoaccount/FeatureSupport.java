package com.motorola.motoaccount;

/**
 * Which security features this device build offers. Each flag is a system property of the build
 * (ro.vendor.mot.security.*), unset meaning supported.
 */
public final class FeatureSupport {
    public static final FeatureSupport INSTANCE = new FeatureSupport();

    private FeatureSupport() {}

    public final Config config() {
        return new Config();
    }

    /** The feature flags as read at the time of the call. */
    public static final class Config {
        private static boolean flag(String name) {
            return !"0".equals(SystemPropertyReader.get("ro.vendor.mot.security." + name, "1"));
        }

        public boolean isAppLockSupported() {
            return flag("app_lock");
        }

        public boolean isScreenPrivacySupported() {
            return flag("screen_privacy");
        }

        public boolean isPhishingDetectionSupported() {
            return flag("phishing_detection");
        }

        public boolean isSecurePowerOffSupported() {
            return flag("secure_power_off");
        }

        /** The flags are read at each call; nothing is loaded ahead. */
        public void prepare() {
        }

        /** Trusted Wi-Fi needs the build flag and a device with Wi-Fi. */
        public boolean isTrustedWifiAvailable(android.content.Context context) {
            return flag("trusted_wifi") && context.getPackageManager().hasSystemFeature(android.content.pm.PackageManager.FEATURE_WIFI);
        }
    
        public boolean isAutoLockSupported() {
            return flag("auto_lock");
        }

        public boolean isSecurityScanSupported() {
            return flag("security_scan");
        }

        /** Whether unlocking after an auto lock needs strong authentication (PIN, pattern or password). */
        public boolean isStrongAuth() {
            return flag("strong_auth");
        }

        public boolean isFirmwareSecuritySupported() {
            return flag("firmware_security");
        }
    }

    public static final String SECURITY_SCAN_URI = FeatureUris.of("security_scan");

    public static boolean isAutoLockSupported(android.content.Context context) {
        return INSTANCE.config().isAutoLockSupported();
    }

    public static boolean isPhishingDetectionSupported(android.content.Context context) {
        return INSTANCE.config().isPhishingDetectionSupported();
    }

    public static boolean isSecurityScanSupported(android.content.Context context) {
        return INSTANCE.config().isSecurityScanSupported();
    }

    /** The secure vault is blocked when the enterprise policy disallows it. */
    public static boolean isSecureVaultBlocked(android.content.Context context,
            com.motorola.android.enterpriseinternal.MotoExtEnterpriseInternalManager manager) {
        return !manager.isSecureVaultAllowed();
    }
}
