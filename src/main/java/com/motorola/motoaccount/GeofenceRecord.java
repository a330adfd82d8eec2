// A trusted place row: id, name, centre, radius in metres, its transition and registration state.
package com.motorola.motoaccount;

import com.google.android.gms.maps.model.LatLng;

import java.util.Objects;

public final class GeofenceRecord {
    public final long id;
    public final String name;
    public final LatLng location;
    /** The map screens read the centre under this name; it is the same point as location. */
    public final LatLng center;
    public final float radius;
    public final int transition;
    public final int registered;

    public GeofenceRecord(long id, String name, LatLng location, float radius, int transition, int registered) {
        this.id = id;
        this.name = name;
        this.location = location;
        this.center = location;
        this.radius = radius;
        this.transition = transition;
        this.registered = registered;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof GeofenceRecord)) return false;
        GeofenceRecord r = (GeofenceRecord) o;
        return id == r.id && Objects.equals(name, r.name) && Objects.equals(location, r.location)
                && radius == r.radius && transition == r.transition && registered == r.registered;
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, name, location, radius, transition, registered);
    }
}
