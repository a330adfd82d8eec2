// Receives the last known location: publishes it in the repository's location state and, on a re-register, registers the places around it.
package com.motorola.motoaccount;

import android.location.Location;

import androidx.annotation.NonNull;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public final class LastLocationListener implements OnCompleteListener<Location> {
    public final GeofenceRepository repository;
    public final FusedLocationProviderClient client;
    public final boolean reRegister;

    public LastLocationListener(GeofenceRepository repository, FusedLocationProviderClient client, boolean reRegister) {
        this.repository = repository;
        this.client = client;
        this.reRegister = reRegister;
    }

    @Override
    public void onComplete(@NonNull Task<Location> task) {
        // A failed task and a successful task with no known location both give null.
        Location location = task.isSuccessful() ? task.getResult() : null;
        UserLocation userLocation = location != null ? new UserLocation(location) : null;
        // The state is only overwritten with a real location; otherwise its previous value stays.
        if (userLocation != null) {
            ((LiveValue) repository.locationState.getValue()).set(userLocation);
        }
        // Runs even when no location was found, so updateGeofences may receive null.
        if (reRegister) {
            repository.updateGeofences(true, userLocation, false);
        }
    }
}
