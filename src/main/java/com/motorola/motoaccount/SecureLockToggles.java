// What the secure-lock switches check before they turn on: a screen lock, saved trusted scenarios, an enrolled fingerprint.
package com.motorola.motoaccount;

import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.hardware.fingerprint.FingerprintManager;
import android.net.Uri;

import com.motorola.securityhub.securelock.model.SecureLockProvider;

final class SecureLockToggles {
    private SecureLockToggles() {
    }

    static int count(Context context, Uri uri) {
        try (Cursor cursor = context.getContentResolver().query(uri, null, null, null, null)) {
            return cursor != null ? cursor.getCount() : 0;
        } catch (RuntimeException e) {
            return 0;
        }
    }

    /** Whether at least one trusted place, device or Wi-Fi network is saved. */
    static boolean hasTrustedScenario(Context context) {
        return count(context, SecureLockProvider.trusted_places_uri) > 0
                || count(context, SecureLockProvider.trusted_devices_uri) > 0
                || count(context, SecureLockProvider.trusted_wifi_uri) > 0;
    }

    static boolean hasEnrolledFingerprint(Context context) {
        FingerprintManager fm = (FingerprintManager) context.getSystemService(Context.FINGERPRINT_SERVICE);
        try {
            return fm != null && fm.isHardwareDetected() && fm.hasEnrolledFingerprints();
        } catch (SecurityException e) {
            return false;
        }
    }

    /** The auto-lock switch, kept with the other lock switches in device-protected preferences. */
    static void setAutoLock(Context context, boolean enabled) {
        Context deviceContext = context.createDeviceProtectedStorageContext();
        deviceContext.moveSharedPreferencesFrom(context, "app_prefs_file");
        SharedPreferences prefs = deviceContext.getSharedPreferences("app_prefs_file", 0);
        prefs.edit().putBoolean("isSecureLockOn", enabled).apply();
    }
}
