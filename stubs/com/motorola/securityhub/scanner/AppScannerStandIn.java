// Stands for the device's app scanner (the service that gives a malware verdict on an installed
// package), which these machines lack and no served package provides. A package is flagged when its
// name is on the known-bad list that the system property persist.securityhub.malware_packages holds
// (package names separated by commas); with no list, nothing is flagged.
package com.motorola.securityhub.scanner;

import android.os.SystemProperties;

public final class AppScannerStandIn {
    public static final String KNOWN_BAD_PACKAGES = "persist.securityhub.malware_packages";

    private AppScannerStandIn() {
    }

    /** The verdict on one package: true when it is on the known-bad list. */
    public static boolean isHarmful(String packageName) {
        for (String known : SystemProperties.get(KNOWN_BAD_PACKAGES, "").split(",")) {
            if (known.trim().equals(packageName)) {
                return true;
            }
        }
        return false;
    }
}
