// A trusted Bluetooth device row: id, name, address, connected, icon and trusted flag.
package com.motorola.motoaccount;

import java.util.Objects;

/**
 * Value type: rows with the same six fields are equal, which lets collections compare devices by
 * content.
 */
public final class GeofenceItem {
    public final long id;
    public final String name;
    public final String address;
    public final boolean connected;
    public final String icon;
    public final int isTrusted;

    public GeofenceItem(long id, String name, String address, boolean connected, String icon, int isTrusted) {
        this.id = id;
        this.name = name;
        this.address = address;
        this.connected = connected;
        this.icon = icon;
        this.isTrusted = isTrusted;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof GeofenceItem)) return false;
        GeofenceItem d = (GeofenceItem) o;
        // Objects.equals treats two null names, addresses or icons as equal.
        return id == d.id && Objects.equals(name, d.name) && Objects.equals(address, d.address)
                && connected == d.connected && Objects.equals(icon, d.icon) && isTrusted == d.isTrusted;
    }

    @Override
    public int hashCode() {
        // Uses the same six fields as equals, so equal rows get equal hash codes.
        return Objects.hash(id, name, address, connected, icon, isTrusted);
    }
}
