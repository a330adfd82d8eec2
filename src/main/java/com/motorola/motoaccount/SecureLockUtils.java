// Secure-lock state: the two-factor setting, the 2FA toggles in device-protected preferences, and resets of the trusted tables;
// also the scan screen's texts and the lazy layout's key lookup.
package com.motorola.motoaccount;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.text.format.DateFormat;
import android.util.Log;

import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider;

import com.motorola.android.provider.MotorolaSettings;
import com.motorola.securityhub.R;
import com.motorola.securityhub.securelock.model.SecureLockProvider;

import java.util.Date;
import java.util.Locale;

public final class SecureLockUtils {
    private SecureLockUtils() {
    }

    private static SharedPreferences prefs(Context context) {
        Context deviceContext = context.createDeviceProtectedStorageContext();
        if (!deviceContext.moveSharedPreferencesFrom(context, "app_prefs_file")) {
            Log.d("FbeUtils", "Failed to migrate shared preferences");
        }
        return deviceContext.getSharedPreferences("app_prefs_file", 0);
    }

    public static boolean isBluetooth2faEnabled(Context context) {
        return prefs(context).getBoolean("isTwoFaLockOn", false);
    }

    public static boolean isTrustedPlaces2faEnabled(Context context) {
        return prefs(context).getBoolean("isSecureLockOn", false);
    }

    public static boolean readPendingState(Context context) {
        return isBluetooth2faEnabled(context);
    }

    public static boolean readLocationHistoryState(Context context) {
        return isTrustedPlaces2faEnabled(context);
    }

    public static boolean readBluetoothState() {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        return adapter != null && adapter.isEnabled();
    }

    public static boolean readNearbyState(Context context) {
        return context.checkSelfPermission(Manifest.permission.BLUETOOTH_CONNECT) == PackageManager.PERMISSION_GRANTED
                && context.checkSelfPermission(Manifest.permission.BLUETOOTH_SCAN) == PackageManager.PERMISSION_GRANTED;
    }

    public static void enableTwoFactorAuthentication(Context context) {
        MotorolaSettings.System.putInt(context.getContentResolver(), "two_factor_authentication", 1);
        Log.d("MotoSecure>>", "SecureLockHelper>> - two factor authentication enabled");
    }

    public static void updateTwoFactorState(Context context, boolean enabled) {
        if (enabled) {
            enableTwoFactorAuthentication(context);
        } else {
            MotorolaSettings.System.putInt(context.getContentResolver(), "two_factor_authentication", 0);
            Log.d("MotoSecure>>", "SecureLockHelper>> - two factor authentication disabled");
        }
    }

    // A trusted source (here Wi-Fi) became connected: the second factor is lifted.
    public static void notifyConnected(Context context, boolean enabled) {
        updateTwoFactorState(context, enabled);
    }

    // 102 is the transition of a place whose geofence state is not known yet.
    public static void resetTrustedPlaceState(Context context) {
        ContentValues values = new ContentValues();
        values.put("transition", 102);
        context.getContentResolver().update(SecureLockProvider.trusted_places_uri, values, null, null);
    }

    public static void resetTrustedDeviceState(Context context) {
        ContentValues values = new ContentValues();
        values.put("connection_status", 0);
        context.getContentResolver().update(SecureLockProvider.trusted_devices_uri, values, null, null);
    }

    // The app-lock state, kept with the other secure-lock switches; the manage-space screen turns it off before clearing data.
    public static void setAppLocked(Context context, boolean locked) {
        prefs(context).edit().putBoolean("isAppLocked", locked).commit();
    }
    // Moves the preferences into device-protected storage, where the lock switches are read before unlock.
    public static void initSecureLock(Context context) {
        prefs(context);
    }

    // Turns auto-lock (secure lock) off.
    public static void clearSecureLock(Context context) {
        prefs(context).edit().putBoolean("isSecureLockOn", false).apply();
    }

    // Turns two-factor lock on or off, in the preferences and in the platform setting.
    public static void setSecureLock(Context context, boolean enabled) {
        prefs(context).edit().putBoolean("isTwoFaLockOn", enabled).apply();
        updateTwoFactorState(context, enabled);
    }

    // Secure lock needs a trusted source this device can have: Bluetooth or location.
    public static boolean isSecureLockFeatureEnabled(Context context) {
        PackageManager pm = context.getPackageManager();
        return pm.hasSystemFeature(PackageManager.FEATURE_BLUETOOTH) || pm.hasSystemFeature(PackageManager.FEATURE_LOCATION);
    }

    /**
     * Material3 Button(onClick, modifier, enabled, shape, colors, border, content) as the pager calls it (no
     * elevation or content padding); the mask counts Button's original positions, a given border is drawn.
     */
    public static void button(kotlin.jvm.functions.Function0 onClick, androidx.compose.ui.Modifier modifier, boolean enabled,
            androidx.compose.ui.graphics.Shape shape, androidx.compose.material3.ButtonColors colors,
            androidx.compose.foundation.BorderStroke border, Object content, androidx.compose.runtime.Composer composer,
            int changed, int defaults) {
        int mask = defaults | 32 | 128;
        if (border != null) mask &= ~64;
        PermissionDialog.button(onClick, modifier, enabled, shape, colors, null, border, null, content, composer, 0, mask);
    }

    /** Modifier.clip(shape). */
    public static androidx.compose.ui.Modifier clip(androidx.compose.ui.Modifier modifier, androidx.compose.ui.graphics.Shape shape) {
        return androidx.compose.ui.draw.ClipKt.clip(modifier, shape);
    }

    /** A text range packed as Compose packs TextRange: start in the high 32 bits, end in the low. */
    public static long textRange(int start, int end) {
        return ((long) start << 32) | (end & 0xFFFFFFFFL);
    }

    /**
     * The Maps Compose GoogleMap(modifier, cameraPositionState, ..., properties, ..., onMapLoaded, ..., content) call of
     * the trusted-place screen, on a MapView (GoogleMapCore); the parameters it leaves null are unused.
     */
    public static void googleMap(androidx.compose.ui.Modifier modifier, MapCameraState cameraPositionState, Object contentDescription,
            MapOptions properties, Object locationSource, Object uiSettings, Object indoorListener, Object onMapClick,
            kotlin.jvm.functions.Function0 onMapLoaded, Object onMyLocationClick, Object onPoiClick, Object contentPadding,
            Object mapColorScheme, Object content, androidx.compose.runtime.Composer composer, int changed, int changed1, int defaults) {
        SecureLockMapSupportKt.GoogleMapCore(modifier, cameraPositionState, properties, onMapLoaded, content, composer, 0);
    }

    /** "Last scan: today at <time>" in the device's 12/24-hour style, or "" with no scan date. */
    public static String lastScanText(Context context, Date date) {
        if (date == null) {
            return "";
        }
        String skeleton = DateFormat.is24HourFormat(context) ? "Hm" : "hm";
        String time = DateFormat.format(DateFormat.getBestDateTimePattern(Locale.getDefault(), skeleton), date).toString();
        return context.getString(R.string.last_scan_time_today, time);
    }

    /**
     * The index of key in provider: lastKnownIndex while it still holds key, else the provider's
     * current index for key, else lastKnownIndex.
     */
    public static int findIndexByKey(int lastKnownIndex, LazyLayoutItemProvider provider, Object key) {
        if (key == null || provider.getItemCount() == 0) {
            return lastKnownIndex;
        }
        if (lastKnownIndex < provider.getItemCount() && key.equals(provider.getKey(lastKnownIndex))) {
            return lastKnownIndex;
        }
        int index = provider.getIndex(key);
        return index != -1 ? index : lastKnownIndex;
    }

    /** The security level of a scan status, as the main screen names it; no known level reads as scanning. */
    public static String scanStatusText(ScanStatus status, Context context) {
        Integer code = status != null ? status.code : null;
        int res;
        if (code == null) {
            res = R.string.security_level_scanning;
        } else {
            switch (code) {
                case 0: res = R.string.security_level_excellent; break;
                case 1: res = R.string.security_level_very_good; break;
                case 2: res = R.string.security_level_good; break;
                case 3: res = R.string.security_level_fair; break;
                default: res = R.string.security_level_scanning; break;
            }
        }
        return context.getString(res);
    }
}
