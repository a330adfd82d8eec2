/*
 * ViewModel over the secure-lock repository that exposes its live values for lock, places, devices
 * and Wi-Fi, and adds trusted Bluetooth devices and Wi-Fi networks. The constructor reads each
 * repository LiveValue once and starts GeofenceRestoreSuspend on the IO dispatcher. refreshState
 * starts that coroutine again. New devices and networks go straight into the repository's live
 * sets, and a Wi-Fi network is also written as a provider row first. isTrustedWifi checks the
 * current connection against the trusted-Wi-Fi set this ViewModel holds.
 */
package com.motorola.motoaccount;

import android.bluetooth.BluetoothDevice;
import android.content.ContentUris;
import android.content.ContentValues;
import android.net.Uri;
import android.net.wifi.WifiInfo;
import android.util.Log;

import com.motorola.securityhub.securelock.model.SecureLockProvider;

import androidx.lifecycle.ViewModel;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public final class TrustedNetworkViewModel extends ViewModel {
    /**
     * The repository is kept for writes and the content resolver. The LiveValue fields below are
     * the repository's own LiveValue objects, read once here.
     */
    public final GeofenceRepository repository;
    public final LiveValue lockEnabled;
    public final LiveValue placesEnabled;
    public final LiveValue devicesEnabled;
    public final LiveValue trustedDevices;
    public final LiveValue wifiEnabled;
    public final LiveValue trustedPlaces;
    public final LiveValue trustedWifis;
    public final LiveValue scanResults;
    public final LiveValue lockStatus;
    public final LiveValue currentPlace;
    public final LiveValue availableDevices;
    public final LiveValue availableWifis;
    public final LiveValue currentWifi;
    // Whether the secure-lock onboarding was finished (isAutoLockOnboardingDone, read by GeofenceRestoreSuspend).
    public final LiveValue statusFlow;

    public TrustedNetworkViewModel(GeofenceRepository secureLockRepositoryImpl) {
        hx2.z(secureLockRepositoryImpl, "secureLockRepositoryImpl");
        this.repository = secureLockRepositoryImpl;
        this.lockEnabled = (LiveValue) secureLockRepositoryImpl.lockEnabled.getValue();
        this.placesEnabled = (LiveValue) secureLockRepositoryImpl.placesEnabled.getValue();
        this.devicesEnabled = (LiveValue) secureLockRepositoryImpl.devicesEnabled.getValue();
        this.trustedDevices = (LiveValue) secureLockRepositoryImpl.trustedDevices.getValue();
        this.wifiEnabled = (LiveValue) secureLockRepositoryImpl.wifiEnabled.getValue();
        this.trustedPlaces = (LiveValue) secureLockRepositoryImpl.trustedPlaces.getValue();
        this.trustedWifis = (LiveValue) secureLockRepositoryImpl.trustedWifis.getValue();
        this.scanResults = (LiveValue) secureLockRepositoryImpl.scanResults.getValue();
        this.lockStatus = (LiveValue) secureLockRepositoryImpl.lockStatus.getValue();
        this.currentPlace = (LiveValue) secureLockRepositoryImpl.currentPlace.getValue();
        this.availableDevices = (LiveValue) secureLockRepositoryImpl.availableDevices.getValue();
        this.availableWifis = (LiveValue) secureLockRepositoryImpl.availableWifis.getValue();
        this.currentWifi = (LiveValue) secureLockRepositoryImpl.currentWifi.getValue();
        this.statusFlow = (LiveValue) secureLockRepositoryImpl.statusState.getValue();
        LiveValue lastEvent = (LiveValue) secureLockRepositoryImpl.lastEvent.getValue();
        // The launch comes after every field is assigned, so the restore coroutine, which receives
        // this ViewModel, sees populated fields.
        BuildersKt.launch(StateHelpers.scopeOf(this), Dispatchers.getIO(), CoroutineStart.DEFAULT, new GeofenceRestoreSuspend(this, null));
    }

    /**
     * Pairs ids and devices by index: the id at position i goes with device i. The loop runs over
     * the device list's size, so the id list needs at least as many entries, or get throws
     * IndexOutOfBoundsException. The trusted-device set is read again on every pass, and a device
     * is skipped while that set is null.
     */
    public final void addTrustedDevices(ArrayList arrayList, List list) {
        GeofenceRepository geofenceRepository = this.repository;
        int size = list.size();
        for (int i2 = 0; i2 < size; i2++) {
            Set set = (Set) ((LiveValue) geofenceRepository.trustedDevices.getValue()).getValue();
            if (set != null) {
                long longValue = ((Number) arrayList.get(i2)).longValue();
                String name = ((BluetoothDevice) list.get(i2)).getName();
                if (name == null) {
                    name = "Unknown device";
                }
                String address = ((BluetoothDevice) list.get(i2)).getAddress();
                hx2.y(address, "getAddress(...)");
                // Bond state 12 is BluetoothDevice.BOND_BONDED, so the flag is true only for
                // bonded devices. The empty string and 1 are fixed for every added device.
                set.add(new GeofenceItem(longValue, name, address, ((BluetoothDevice) list.get(i2)).getBondState() == 12, "", 1));
            }
        }
    }

    /**
     * Takes the security type as the first int and the connection state as the second. It inserts
     * a row with is_trusted set to 1, logs the new id, adds a matching GeofenceEvent to the live
     * set and, for connection state 101 only, updates the two-factor state to false.
     */
    public final void insertTrustedWifi(int i2, int i3, String str, String str2) {
        GeofenceRepository geofenceRepository = this.repository;
        ContentValues contentValues = new ContentValues();
        contentValues.put("ssid", str);
        contentValues.put("bssid", str2);
        contentValues.put("security_type", Integer.valueOf(i2));
        contentValues.put("connection_state", Integer.valueOf(i3));
        contentValues.put("is_trusted", 1);
        Uri insert = geofenceRepository.contentResolver.insert(SecureLockProvider.trusted_wifi_uri, contentValues);
        // If insert returns null, insertedId is null, so the longValue call below cannot produce
        // an id.
        Long insertedId = insert != null ? ContentUris.parseId(insert) : null;
        hx2.w(insertedId);
        long longValue = insertedId.longValue();
        String concat = "Inserted TrustedWifi with id = ".concat(String.valueOf(longValue));
        hx2.z(concat, "msg");
        Log.d("MotoSecure>>", "SecureLockRepository - ".concat(concat));
        Set set = (Set) ((LiveValue) geofenceRepository.trustedWifis.getValue()).getValue();
        if (set != null) {
            // The arguments are ordered as security type, row id, SSID, connection state, 1 and
            // BSSID. The set gets the entry only after the provider returned an id.
            set.add(new GeofenceEvent(i2, longValue, str, i3, 1, str2));
        }
        if (i3 == 101) {
            SecureLockUtils.updateTwoFactorState(geofenceRepository.context, false);
        }
    }

    /**
     * Returns true for the first trusted entry that matches and false if none do. The set comes
     * from this ViewModel's trustedWifis value. For example, a reported SSID of "Home" in quotes
     * becomes Home, which matches a stored entry for Home with the same security type even if the
     * BSSIDs differ.
     */
    public final boolean isTrustedWifi(WifiInfo wifiInfo) {
        String ssid = wifiInfo.getSSID();
        hx2.y(ssid, "getSSID(...)");
        // Strip the surrounding quotes from the reported SSID
        if (ssid.startsWith("\"") && ssid.endsWith("\"")) {
            ssid = ssid.substring(1, ssid.length() - 1);
            hx2.y(ssid, "substring(...)");
        }
        Iterable<GeofenceEvent> iterable = (Set) this.trustedWifis.getValue();
        hx2.w(iterable);
        // A network is trusted on a BSSID match, or on an SSID match with the same security type
        for (GeofenceEvent geofenceEvent : iterable) {
            // equals is called on the stored BSSID, so a null from getBSSID simply does not match.
            if (geofenceEvent.bssid.equals(wifiInfo.getBSSID())) {
                return true;
            }
            if (geofenceEvent.ssid.equals(ssid) && geofenceEvent.securityType == wifiInfo.getCurrentSecurityType()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Starts the restore coroutine again, but with EmptyCoroutineContext in place of the
     * constructor's IO dispatcher, so it runs on the ViewModel scope's own dispatcher.
     */
    public final void refreshState() {
        BuildersKt.launch(StateHelpers.scopeOf(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new GeofenceRestoreSuspend(this, null));
    }
}
