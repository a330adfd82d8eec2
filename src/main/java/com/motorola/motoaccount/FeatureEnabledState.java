/*
 * Immutable snapshot of eight boolean flags, compared and hashed by value. equals, hashCode and
 * toString all read exactly these eight fields.
 */
package com.motorola.motoaccount;

public final class FeatureEnabledState {
    public final boolean autoLockEnabled;
    public final boolean isScreenPrivacyEnabled;
    public final boolean isSecurePowerOffEnabled;
    public final boolean lockScreenSecEnabled;
    public final boolean networkProtectionEnabled;
    public final boolean phishingDetectionEnabled;
    public final boolean pinPadScrambleEnabled;
    public final boolean secureFolderEnabled;

    /**
     * Parameter order differs from the field declarations, so positional callers must pass:
     * secureFolder, networkProtection, phishingDetection, autoLock, lockScreenSec, pinPadScramble,
     * screenPrivacy, securePowerOff.
     */
    public FeatureEnabledState(boolean secureFolderEnabled, boolean networkProtectionEnabled, boolean phishingDetectionEnabled, boolean autoLockEnabled, boolean lockScreenSecEnabled, boolean pinPadScrambleEnabled, boolean isScreenPrivacyEnabled, boolean isSecurePowerOffEnabled) {
        this.secureFolderEnabled = secureFolderEnabled;
        this.networkProtectionEnabled = networkProtectionEnabled;
        this.phishingDetectionEnabled = phishingDetectionEnabled;
        this.autoLockEnabled = autoLockEnabled;
        this.lockScreenSecEnabled = lockScreenSecEnabled;
        this.pinPadScrambleEnabled = pinPadScrambleEnabled;
        this.isScreenPrivacyEnabled = isScreenPrivacyEnabled;
        this.isSecurePowerOffEnabled = isSecurePowerOffEnabled;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FeatureEnabledState)) {
            return false;
        }
        FeatureEnabledState featureEnabledState = (FeatureEnabledState) obj;
        // A single differing flag makes two states unequal; all eight must match.
        if (this.secureFolderEnabled != featureEnabledState.secureFolderEnabled || this.networkProtectionEnabled != featureEnabledState.networkProtectionEnabled || this.phishingDetectionEnabled != featureEnabledState.phishingDetectionEnabled || this.autoLockEnabled != featureEnabledState.autoLockEnabled || this.lockScreenSecEnabled != featureEnabledState.lockScreenSecEnabled || this.pinPadScrambleEnabled != featureEnabledState.pinPadScrambleEnabled || this.isScreenPrivacyEnabled != featureEnabledState.isScreenPrivacyEnabled || this.isSecurePowerOffEnabled != featureEnabledState.isSecurePowerOffEnabled) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Starts from Boolean.hashCode(secureFolderEnabled) * 31 and threads it through six
        // ComposeRememberHelper.combine calls, one for each of the next six flags in constructor
        // order, passing 31 each time. It then adds isSecurePowerOffEnabled's hash without another
        // call.
        return Boolean.hashCode(this.isSecurePowerOffEnabled) + ComposeRememberHelper.combine(ComposeRememberHelper.combine(ComposeRememberHelper.combine(ComposeRememberHelper.combine(ComposeRememberHelper.combine(ComposeRememberHelper.combine(Boolean.hashCode(this.secureFolderEnabled) * 31, this.networkProtectionEnabled, 31), this.phishingDetectionEnabled, 31), this.autoLockEnabled, 31), this.lockScreenSecEnabled, 31), this.pinPadScrambleEnabled, 31), this.isScreenPrivacyEnabled, 31);
    }

    @Override
    public final String toString() {
        // Lists the flags in constructor order, e.g. FeatureEnabledState(secureFolderEnabled=true,
        // networkProtectionEnabled=false, ...).
        return "FeatureEnabledState(secureFolderEnabled=" + this.secureFolderEnabled + ", networkProtectionEnabled=" + this.networkProtectionEnabled + ", phishingDetectionEnabled=" + this.phishingDetectionEnabled + ", autoLockEnabled=" + this.autoLockEnabled + ", lockScreenSecEnabled=" + this.lockScreenSecEnabled + ", pinPadScrambleEnabled=" + this.pinPadScrambleEnabled + ", isScreenPrivacyEnabled=" + this.isScreenPrivacyEnabled + ", isSecurePowerOffEnabled=" + this.isSecurePowerOffEnabled + ")";
    }
}
