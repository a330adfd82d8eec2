// Registers one trusted place as a geofence and records the registration and the place's known state in its row.
package com.motorola.motoaccount;

import android.annotation.SuppressLint;
import android.app.PendingIntent;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.util.Log;

import com.google.android.gms.location.Geofence;
import com.google.android.gms.location.GeofencingClient;
import com.google.android.gms.location.GeofencingRequest;
import com.google.android.gms.maps.model.LatLng;
import com.motorola.securityhub.securelock.model.SecureLockProvider;

public final class GeofenceHelper {
    /** is_registered of a place whose geofence is registered, and of one whose registration failed (retried later). */
    public static final int REGISTERED = 500;
    public static final int FAILED = 501;
    /** transition values: inside, outside, not known yet. */
    public static final int INSIDE = 100;
    public static final int OUTSIDE = 101;
    public static final int UNKNOWN = 102;

    private GeofenceHelper() {
    }

    /**
     * The place's row (id from "geofence_ID") gets is_registered = 500 once Location Services accepted
     * the geofence, 501 if it refused it; with a known current location its transition becomes inside or
     * outside, else the given transition stays. lastId is the id of the last place of a batch, or -1:
     * once that one is registered, the secure lock re-evaluates the places (check_type 12).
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
        String id = requestId.startsWith("geofence_") ? requestId.substring("geofence_".length()) : String.valueOf(lastId);
        int state = currentLocation == null ? transition : (currentLocation.isInside(latLng, radius) ? INSIDE : OUTSIDE);
        try {
            geofencingClient.addGeofences(request, pendingIntent)
                    .addOnSuccessListener(unused -> {
                        Log.d("MotoSecure>>", "SecureLockRepository - Added " + requestId);
                        mark(contentResolver, id, state, REGISTERED);
                        if (String.valueOf(lastId).equals(id)) {
                            GeofenceEventDispatcher.dispatch(context, null, 12);
                        }
                    })
                    .addOnFailureListener(e -> {
                        Log.d("MotoSecure>>", "SecureLockRepository - Failed to add " + requestId + ": " + e.getMessage());
                        mark(contentResolver, id, state, FAILED);
                    });
        } catch (SecurityException e) {
            Log.d("MotoSecure>>", "SecureLockRepository - no location permission for " + requestId);
        }
    }

    private static void mark(ContentResolver contentResolver, String id, int transition, int registered) {
        ContentValues values = new ContentValues();
        values.put("is_registered", registered);
        values.put("transition", transition);
        contentResolver.update(SecureLockProvider.trusted_places_uri, values, "_id = ?", new String[]{id});
    }
}
