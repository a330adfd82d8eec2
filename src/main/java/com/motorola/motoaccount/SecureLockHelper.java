/*
 * Queries and updates the secure-lock content provider's tables of trusted devices, places and
 * Wi-Fi networks. Each count method returns the number of matching rows, or 0 when the resolver
 * returns a null cursor, and closes the cursor first. markWifiConnected writes connection_state
 * 101 into a Wi-Fi row, rereads the table through isWifiConnected, and only then notifies
 * SecureLockUtils. hasAnyTrustedEntry checks the three tables in turn through hasRows.
 */
package com.motorola.motoaccount;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.net.wifi.WifiInfo;
import android.util.Log;

import com.motorola.securityhub.securelock.model.SecureLockProvider;

public abstract class SecureLockHelper {
    /**
     * Counts trusted-device rows whose is_trusted equals 1. Only _id is projected, because the
     * count is the only value used.
     */
    public static int getTrustedDeviceCount(Context context) {
        Cursor cursorQuery = context.getContentResolver().query(SecureLockProvider.trusted_devices_uri, new String[]{"_id"}, "is_trusted = ?", new String[]{"1"}, null);
        if (cursorQuery != null) {
            int count = cursorQuery.getCount();
            cursorQuery.close();
            return count;
        }
        return 0;
    }

    /**
     * Counts every row of the trusted places table, since no selection is passed.
     */
    public static int getAllDeviceCount(Context context) {
        Cursor cursorQuery = context.getContentResolver().query(SecureLockProvider.trusted_places_uri, new String[]{"_id"}, null, null, null);
        if (cursorQuery != null) {
            int count = cursorQuery.getCount();
            cursorQuery.close();
            return count;
        }
        return 0;
    }

    /**
     * Same as the device count, applied to the trusted Wi-Fi table.
     */
    public static int getTrustedWifiCount(Context context) {
        Cursor cursorQuery = context.getContentResolver().query(SecureLockProvider.trusted_wifi_uri, new String[]{"_id"}, "is_trusted = ?", new String[]{"1"}, null);
        if (cursorQuery != null) {
            int count = cursorQuery.getCount();
            cursorQuery.close();
            return count;
        }
        return 0;
    }

    /**
     * True only when at least one trusted Wi-Fi row has connection_state 101, the value
     * markWifiConnected writes. A null cursor or zero rows gives false.
     */
    public static boolean isWifiConnected(Context context) {
        boolean connected = true;
        Cursor cursorQuery = context.getContentResolver().query(SecureLockProvider.trusted_wifi_uri, new String[]{"connection_state"}, "connection_state = 101 AND is_trusted = 1", null, null, null);
        if (cursorQuery == null || cursorQuery.getCount() <= 0) {
            connected = false;
        }
        String message = "updating wifi to connected state : " + connected;
        Log.d("MotoSecure>>", "SecureLockHelper>> - ".concat(message));
        if (cursorQuery != null) {
            cursorQuery.close();
        }
        return connected;
    }

    /**
     * Stops at the first table with rows, in the order places, devices, Wi-Fi. For example, if any
     * place row exists, the device and Wi-Fi tables are never queried. Place rows count whatever
     * their state, while device and Wi-Fi rows need is_trusted = 1.
     */
    public static boolean hasAnyTrustedEntry(Context context) {
        Uri trustedPlacesUri = SecureLockProvider.trusted_places_uri;
        Uri trustedDevicesUri = SecureLockProvider.trusted_devices_uri;
        Uri trustedWifiUri = SecureLockProvider.trusted_wifi_uri;
        Cursor cursorQuery = context.getContentResolver().query(trustedPlacesUri, null, null, null, null);
        if (!hasRows(cursorQuery)) {
            Cursor cursorQuery2 = context.getContentResolver().query(trustedDevicesUri, null, "is_trusted = 1", null, null);
            if (!hasRows(cursorQuery2)) {
                Cursor cursorQuery3 = context.getContentResolver().query(trustedWifiUri, null, "is_trusted = 1", null, null);
                if (!hasRows(cursorQuery3)) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Accepts a null cursor and closes any non-null one in finally, even if moveToFirst throws, so
     * callers need not close it.
     */
    private static boolean hasRows(Cursor cursor) {
        if (cursor == null) {
            return false;
        }
        try {
            return cursor.moveToFirst() && cursor.getCount() > 0;
        } finally {
            cursor.close();
        }
    }

    // Matches by trusted BSSID first, then falls back to SSID and security type.
    public static boolean markWifiConnected(Context applicationContext, WifiInfo wifiInfo) {
        // Returns false only after a row was updated, the table then shows a trusted connected
        // network, and SecureLockUtils was notified. A null wifiInfo, or no matching row, returns
        // true.
        if (wifiInfo != null) {
            String[] strArr = {wifiInfo.getBSSID(), "1"};
            ContentValues contentValues = new ContentValues();
            contentValues.put("connection_state", (Integer) 101);
            ContentResolver contentResolver = applicationContext.getContentResolver();
            Uri trustedWifiUri = SecureLockProvider.trusted_wifi_uri;
            // First pass: mark the row whose BSSID matches and is_trusted is 1. update returns the
            // number of rows changed.
            int iUpdate = contentResolver.update(trustedWifiUri, contentValues, "bssid = ? AND is_trusted = ?", strArr);
            if (iUpdate <= 0) {
                if (wifiInfo.getSSID() != null) {
                    String ssid = wifiInfo.getSSID().toString();
                    // getSSID wraps a UTF-8 name in double quotes, so the quotes are stripped to
                    // match the stored ssid, e.g. "\"Home\"" becomes Home.
                    if (ssid.startsWith("\"") && ssid.endsWith("\"")) {
                        ssid = ssid.substring(1, ssid.length() - 1);
                    }
                    // The security type is compared as the decimal string of its int, e.g. 2
                    // becomes "2".
                    String securityType = String.valueOf(wifiInfo.getCurrentSecurityType());
                    if (ssid.length() == 0 || securityType.length() == 0) {
                        Log.e("MotoSecure>>", "SecureLockHelper>> - SSID or Security Type is null or empty");
                        iUpdate = 0;
                    } else {
                        String[] strArr2 = {ssid, securityType};
                        ContentValues contentValues2 = new ContentValues();
                        contentValues2.put("connection_state", (Integer) 101);
                        // This fallback matches on ssid and security_type without an is_trusted
                        // condition, so any row with the same name and type is marked.
                        iUpdate = applicationContext.getContentResolver().update(trustedWifiUri, contentValues2, "ssid = ? AND security_type = ?", strArr2);
                        String message = "updated to connected state by security Type : " + iUpdate;
                        Log.d("MotoSecure>>", "SecureLockHelper>> - ".concat(message));
                    }
                } else {
                    iUpdate = 0;
                }
            }
            String message = "updated to connected state : " + iUpdate;
            Log.d("MotoSecure>>", "SecureLockHelper>> - ".concat(message));
            // isWifiConnected rereads the table and needs a trusted row in state 101. An update
            // that changed only untrusted rows through the SSID path therefore sends no
            // notification.
            if (iUpdate > 0 && isWifiConnected(applicationContext)) {
                SecureLockUtils.notifyConnected(applicationContext, false);
                return false;
            }
        }
        return true;
    }
}
