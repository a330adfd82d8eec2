// The device's last known location, with its map point.
package com.motorola.motoaccount;

import android.location.Location;

import com.google.android.gms.maps.model.LatLng;

public final class UserLocation {
    public final Location location;
    public final LatLng latLng;

    public UserLocation(Location location) {
        this.location = location;
        this.latLng = new LatLng(location.getLatitude(), location.getLongitude());
    }

    /** Whether this location lies within radius metres of the centre. */
    public boolean isInside(LatLng center, float radius) {
        float[] result = new float[1];
        Location.distanceBetween(latLng.latitude, latLng.longitude, center.latitude, center.longitude, result);
        return result[0] <= radius;
    }
}
