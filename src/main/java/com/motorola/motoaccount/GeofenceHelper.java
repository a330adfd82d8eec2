// Registers one trusted place as a geofence and records the registration and the place's known state in its row.
package com.motorola.motoaccount;

import android.annotation.SuppressLint;
import android.app.PendingIntent;
import android.content.ContentResolver;
import android.content.Context;
import android.util.Log;

import com.google.android.gms.location.Geofence;
import com.google.android.gms.location.GeofencingClient;
import com.google.android.gms.location.GeofencingRequest;
import com.google.android.gms.maps.model.LatLng;
import com.motorola.securityhub.securelock.model.SecureLockProvider;

public final class GeofenceHelper {
    /** transition values: inside, outside, not known yet. */
    public static final int INSIDE = 100;
    public static final int OUTSIDE = 101;
    public static final int UNKNOWN = 102;

    private GeofenceHelper() {
    }

    /**
     * Registers the place (id from "geofence_ID"); GeofenceStateUpdater marks its row registered (500) and, for
     * lastId (the last place of a batch, or -1), has the secure lock re-evaluate the places; GeofenceErrorHandler
     * marks it failed (501). With a known current location the transition is inside or outside, else the given one.
     */
    @SuppressLint("MissingPermission")
    public static void addGeofence(String requestId, LatLng latLng, float radius, UserLocation currentLocation, Context context,
            ContentResolver contentResolver, GeofencingClient geofencingClient, PendingIntent pendingIntent, int transition, long lastId) {
        if (geofencingClient == null) {
            Log.d("MotoSecure>>", "SecureLockRepository - no geofencing client for " + requestId);
            return;
        }
        Geofence geofence = new Geofence.Builder()
                .setRequestId(requestId)
                .setCircularRegion(latLng.latitude, latLng.longitude, radius)
                .setExpirationDuration(Geofence.NEVER_EXPIRE)
                .setTransitionTypes(Geofence.GEOFENCE_TRANSITION_ENTER | Geofence.GEOFENCE_TRANSITION_EXIT)
                .build();
        GeofencingRequest request = new GeofencingRequest.Builder()
                .setInitialTrigger(GeofencingRequest.INITIAL_TRIGGER_ENTER)
                .addGeofence(geofence)
                .build();
        long id = requestId.startsWith("geofence_") ? Long.parseLong(requestId.substring("geofence_".length())) : lastId;
        int state = currentLocation == null ? transition : (currentLocation.isInside(latLng, radius) ? INSIDE : OUTSIDE);
        try {
            GeofenceStateUpdater onAdded = new GeofenceStateUpdater(id, contentResolver, SecureLockProvider.trusted_places_uri, state, lastId, context);
            geofencingClient.addGeofences(request, pendingIntent)
                    .addOnSuccessListener(onAdded::invoke)
                    .addOnFailureListener(new GeofenceErrorHandler(id, contentResolver, SecureLockProvider.trusted_places_uri, context, state));
        } catch (SecurityException e) {
            Log.d("MotoSecure>>", "SecureLockRepository - no location permission for " + requestId);
        }
    }
}
