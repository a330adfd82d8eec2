package com.motorola.motoaccount;

import android.bluetooth.BluetoothDevice;
import android.content.ContentUris;
import android.content.ContentValues;
import android.net.Uri;
import android.net.wifi.WifiInfo;
import android.util.Log;

import com.motorola.securityhub.securelock.model.SecureLockProvider;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public final class TrustedNetworkViewModel extends on3 {
    public final GeofenceRepository repository;
    public final cy1 lockEnabled;
    public final cy1 placesEnabled;
    public final cy1 devicesEnabled;
    public final cy1 trustedDevices;
    public final cy1 wifiEnabled;
    public final cy1 trustedPlaces;
    public final cy1 trustedWifis;
    public final cy1 scanResults;
    public final cy1 lockStatus;
    public final cy1 currentPlace;
    public final cy1 availableDevices;
    public final cy1 availableWifis;
    public final cy1 currentWifi;

    public TrustedNetworkViewModel(GeofenceRepository secureLockRepositoryImpl) {
        hx2.z(secureLockRepositoryImpl, "secureLockRepositoryImpl");
        this.repository = secureLockRepositoryImpl;
        this.lockEnabled = (cy1) secureLockRepositoryImpl.lockEnabled.getValue();
        this.placesEnabled = (cy1) secureLockRepositoryImpl.placesEnabled.getValue();
        this.devicesEnabled = (cy1) secureLockRepositoryImpl.devicesEnabled.getValue();
        this.trustedDevices = (cy1) secureLockRepositoryImpl.trustedDevices.getValue();
        this.wifiEnabled = (cy1) secureLockRepositoryImpl.wifiEnabled.getValue();
        this.trustedPlaces = (cy1) secureLockRepositoryImpl.trustedPlaces.getValue();
        this.trustedWifis = (cy1) secureLockRepositoryImpl.trustedWifis.getValue();
        this.scanResults = (cy1) secureLockRepositoryImpl.scanResults.getValue();
        this.lockStatus = (cy1) secureLockRepositoryImpl.lockStatus.getValue();
        this.currentPlace = (cy1) secureLockRepositoryImpl.currentPlace.getValue();
        this.availableDevices = (cy1) secureLockRepositoryImpl.availableDevices.getValue();
        this.availableWifis = (cy1) secureLockRepositoryImpl.availableWifis.getValue();
        this.currentWifi = (cy1) secureLockRepositoryImpl.currentWifi.getValue();
        cy1 lastEvent = (cy1) secureLockRepositoryImpl.lastEvent.getValue();
        ao1.B(s81.F(this), bi0.b, 0, new TrustedNetworkInitJob(this, null), 2);
    }

    public final void addTrustedDevices(ArrayList arrayList, List list) {
        GeofenceRepository geofenceRepository = this.repository;
        int size = list.size();
        for (int i2 = 0; i2 < size; i2++) {
            Set set = (Set) ((cy1) geofenceRepository.trustedDevices.getValue()).d();
            if (set != null) {
                long longValue = ((Number) arrayList.get(i2)).longValue();
                String name = ((BluetoothDevice) list.get(i2)).getName();
                if (name == null) {
                    name = "Unknown device";
                }
                String address = ((BluetoothDevice) list.get(i2)).getAddress();
                hx2.y(address, "getAddress(...)");
                set.add(new GeofenceItem(longValue, name, address, ((BluetoothDevice) list.get(i2)).getBondState() == 12, "", 1));
            }
        }
    }

    public final void insertTrustedWifi(int i2, int i3, String str, String str2) {
        GeofenceRepository geofenceRepository = this.repository;
        ContentValues contentValues = new ContentValues();
        contentValues.put("ssid", str);
        contentValues.put("bssid", str2);
        contentValues.put("security_type", Integer.valueOf(i2));
        contentValues.put("connection_state", Integer.valueOf(i3));
        contentValues.put("is_trusted", 1);
        Uri insert = geofenceRepository.contentResolver.insert(SecureLockProvider.TRUSTED_WIFI_URI, contentValues);
        Long insertedId = insert != null ? ContentUris.parseId(insert) : null;
        hx2.w(insertedId);
        long longValue = insertedId.longValue();
        String concat = "Inserted TrustedWifi with id = ".concat(String.valueOf(longValue));
        hx2.z(concat, "msg");
        Log.d("MotoSecure>>", "SecureLockRepository - ".concat(concat));
        Set set = (Set) ((cy1) geofenceRepository.trustedWifis.getValue()).d();
        if (set != null) {
            set.add(new GeofenceEvent(i2, longValue, str, i3, 1, str2));
        }
        if (i3 == 101) {
            CoroutineRunner.updateLockState(geofenceRepository.context, false);
        }
    }

    public final boolean isTrustedWifi(WifiInfo wifiInfo) {
        String ssid = wifiInfo.getSSID();
        hx2.y(ssid, "getSSID(...)");
        // Strip the surrounding quotes from the reported SSID
        if (j53.X(ssid, "\"") && j53.S(ssid, "\"")) {
            ssid = ssid.substring(1, ssid.length() - 1);
            hx2.y(ssid, "substring(...)");
        }
        Iterable<GeofenceEvent> iterable = (Set) this.trustedWifis.d();
        hx2.w(iterable);
        // A network is trusted on a BSSID match, or on an SSID match with the same security type
        for (GeofenceEvent geofenceEvent : iterable) {
            if (geofenceEvent.bssid.equals(wifiInfo.getBSSID())) {
                return true;
            }
            if (geofenceEvent.ssid.equals(ssid) && geofenceEvent.securityType == wifiInfo.getCurrentSecurityType()) {
                return true;
            }
        }
        return false;
    }

    public final void refreshState() {
        ao1.B(s81.F(this), null, 0, new GeofenceRestoreSuspend(this, null), 3);
    }
}
