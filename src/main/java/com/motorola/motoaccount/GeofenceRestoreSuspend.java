/*
 * When the secure lock feature is enabled, this coroutine body reloads a geofence repository into
 * its LiveValue holders, then registers stored places with the geofencing client. It refreshes
 * locations, geofences and events, derives flags from their counts, from SecureLockUtils and from
 * two preferences in device-protected storage. If both location permissions are granted and either
 * the pending or the location-history flag is true, it adds one geofence for each matching row of
 * the trusted places provider. The body has no suspension points, so it completes on its first
 * resume.
 */
package com.motorola.motoaccount;

import android.content.ContentResolver;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.util.Log;

import com.google.android.gms.location.GeofencingClient;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.maps.model.LatLng;
import com.motorola.securityhub.securelock.model.SecureLockProvider;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

public final class GeofenceRestoreSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
    public final TrustedNetworkViewModel viewModel;

    public GeofenceRestoreSuspend(TrustedNetworkViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((GeofenceRestoreSuspend) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new GeofenceRestoreSuspend(this.viewModel, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object coroutineState = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // A failed result handed to the resume is rethrown before any repository work starts.
        SecurityHubUtils3.throwIfFailure(result);
        GeofenceRepository repository = this.viewModel.repository;
        Context context = repository.context;
        // With the feature off, nothing is refreshed or registered and the body just returns Unit.
        if (SecureLockUtils.isSecureLockFeatureEnabled(context)) {
            // After these three refreshes, lastEventState is set true when any of totalCountState,
            // geofenceCountState or eventCountState holds a value above 0. A null count counts as
            // false, so counts null, 0 and 2 give true.
            repository.refreshLocations();
            repository.refreshGeofences();
            repository.refreshGeofenceEvents();
            ((LiveValue) repository.lastEventState.getValue()).set((((LiveValue) repository.totalCountState.getValue()).get() != null && ((Number) ((LiveValue) repository.totalCountState.getValue()).get()).intValue() > 0) || (((LiveValue) repository.geofenceCountState.getValue()).get() != null && ((Number) ((LiveValue) repository.geofenceCountState.getValue()).get()).intValue() > 0) || (((LiveValue) repository.eventCountState.getValue()).get() != null && ((Number) ((LiveValue) repository.eventCountState.getValue()).get()).intValue() > 0));
            ((LiveValue) repository.pendingState.getValue()).set(SecureLockUtils.readPendingState(context));
            // statusValue receives isAutoLockOnboardingDone, which reads false when the key is
            // absent.
            LiveValue statusValue = (LiveValue) repository.statusState.getValue();
            Context deviceContext = context.createDeviceProtectedStorageContext();
            // A failed move is only logged; the preferences are read from device-protected storage
            // whatever the outcome.
            if (!deviceContext.moveSharedPreferencesFrom(context, "app_prefs_file")) {
                Log.d("FbeUtils", "Failed to migrate shared preferences");
            }
            // Mode 0 is Context.MODE_PRIVATE.
            SharedPreferences preferences = deviceContext.getSharedPreferences("app_prefs_file", 0);
            statusValue.set(preferences.getBoolean("isAutoLockOnboardingDone", false));
            ((LiveValue) repository.locationHistoryState.getValue()).set(SecureLockUtils.readLocationHistoryState(context));
            ((LiveValue) repository.dwellState.getValue()).set(android.os.Build.VERSION.SDK_INT >= 31 ? SecureLockUtils.readBluetoothState() && SecureLockUtils.readNearbyState(context) : SecureLockUtils.readBluetoothState());
            ((LiveValue) repository.bluetoothState.getValue()).set(SecureLockUtils.readBluetoothState());
            ((LiveValue) repository.nearbyState.getValue()).set(SecureLockUtils.readNearbyState(context));
            // dwellState, set just above, needs both readBluetoothState and readNearbyState on SDK
            // 31 and later, but readBluetoothState alone on older releases.
            LiveValue dialogValue = (LiveValue) repository.secureStateCache.getValue();
            Context dialogContext = context.createDeviceProtectedStorageContext();
            // The same migration runs again before the second preference read, so this read also
            // sees the moved file.
            if (!dialogContext.moveSharedPreferencesFrom(context, "app_prefs_file")) {
                Log.d("FbeUtils", "Failed to migrate shared preferences");
            }
            SharedPreferences dialogPreferences = dialogContext.getSharedPreferences("app_prefs_file", 0);
            // show2FaActiveDialog defaults to true when absent, unlike the onboarding flag, which
            // defaults to false.
            dialogValue.set(dialogPreferences.getBoolean("show2FaActiveDialog", true));
            // Both checks compare with 0, PERMISSION_GRANTED, and look only at the first entry of
            // each permission array; without both grants no geofence is added.
            if (context.checkSelfPermission(PrefsUtils.LOCATION_PERMISSIONS[0]) == 0 && context.checkSelfPermission(PrefsUtils.BACKGROUND_LOCATION_PERMISSIONS[0]) == 0) {
                repository.requestLastLocation(repository.fusedLocationClient, false);
                // The geofencing client is created on first need and kept on the repository for
                // later runs.
                if (repository.geofencingClient == null) {
                    repository.geofencingClient = LocationServices.getGeofencingClient(repository.context);
                }
                // Comparing with Boolean.TRUE through areEqual makes a null flag count as false.
                if (Intrinsics.areEqual(((LiveValue) repository.pendingState.getValue()).get(), Boolean.TRUE) || Intrinsics.areEqual(((LiveValue) repository.locationHistoryState.getValue()).get(), Boolean.TRUE)) {
                    // Only rows matching the selection "is_registered = 501" are read, with
                    // columns from DeviceInfoHelper.placeColumns. The loop treats indexes 0, 2, 3
                    // and 4 as id, latitude, longitude and radius. A null cursor skips
                    // registration.
                    Cursor cursor = repository.contentResolver.query(SecureLockProvider.trusted_places_uri, DeviceInfoHelper.placeColumns, "is_registered = 501", null, null);
                    if (cursor != null) {
                        while (cursor.moveToNext()) {
                            long id = cursor.getLong(0);
                            double latitude = cursor.getDouble(2);
                            double longitude = cursor.getDouble(3);
                            double radius = cursor.getDouble(4);
                            // The request id comes from the row id, for example id 7 gives
                            // "geofence_7", so each stored place has its own id.
                            String requestId = "geofence_" + id;
                            LatLng latLng = new LatLng(latitude, longitude);
                            float radiusMeters = (float) radius;
                            // The last location is read again for every row rather than once
                            // before the loop.
                            UserLocation lastLocation = (UserLocation) ((LiveValue) repository.locationState.getValue()).get();
                            ContentResolver contentResolver = repository.contentResolver;
                            Intrinsics.checkNotNullExpressionValue(contentResolver, "contentResolver");
                            GeofencingClient geofencingClient = repository.geofencingClient;
                            // A client still null at this point raises
                            // UninitializedPropertyAccessException, as a Kotlin lateinit property
                            // would.
                            if (geofencingClient == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("geofencingClient");
                                throw null;
                            }
                            GeofenceHelper.addGeofence(requestId, latLng, radiusMeters, lastLocation, repository.context, contentResolver, geofencingClient, repository.geofencePendingIntent, 102, -1L);
                        }
                        // The cursor is closed once every row has been passed to addGeofence.
                        cursor.close();
                    }
                }
            }
        }
        return Unit.INSTANCE;
    }
}
