// A trusted Wi-Fi row: security type, id, SSID, connection state, trusted flag and BSSID.
package com.motorola.motoaccount;

import java.util.Objects;

/**
 * Value type: two rows are equal when all six fields match, so lists and sets compare rows by
 * content.
 */
public final class GeofenceEvent {
    public final int securityType;
    public final long id;
    public final String ssid;
    public final int connectionState;
    public final int isTrusted;
    public final String bssid;

    public GeofenceEvent(int securityType, long id, String ssid, int connectionState, int isTrusted, String bssid) {
        this.securityType = securityType;
        this.id = id;
        this.ssid = ssid;
        this.connectionState = connectionState;
        this.isTrusted = isTrusted;
        this.bssid = bssid;
    }

    @Override
    public boolean equals(Object o) {
        // instanceof also rejects null, so equals(null) returns false.
        if (!(o instanceof GeofenceEvent)) return false;
        GeofenceEvent e = (GeofenceEvent) o;
        // Objects.equals lets a null ssid or bssid match another null.
        return securityType == e.securityType && id == e.id && Objects.equals(ssid, e.ssid)
                && connectionState == e.connectionState && isTrusted == e.isTrusted && Objects.equals(bssid, e.bssid);
    }

    @Override
    public int hashCode() {
        // Hashes the same six fields that equals compares, so equal rows always share a hash code.
        return Objects.hash(securityType, id, ssid, connectionState, isTrusted, bssid);
    }
}
