// Feature switches of the main screen; scan-now is on unless the setting turns it off.
package com.motorola.motoaccount;

public final class FeatureFlags {
    private volatile boolean scanNowEnabled = true;

    public boolean isScanNowEnabled() {
        return this.scanNowEnabled;
    }

    public void setScanNowEnabled(boolean enabled) {
        this.scanNowEnabled = enabled;
    }
}
