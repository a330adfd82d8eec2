package com.motorola.motoaccount;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;

import androidx.compose.runtime.MutableState;

import com.google.android.gms.location.GeofencingClient;
import com.google.android.gms.tasks.Task;
import com.motorola.securityhub.securelock.model.SecureLockProvider;

import kotlin.Unit;

/**
 * Deletes the trusted place when neither lock is active or canRun is false. Otherwise it sets the
 * flag matching whichever locks are active.
 */
public final class GeofenceCleanupTask implements ActionCallback {
    public final ContentResolver contentResolver;
    public final Context context;
    public final TrustedNetworkViewModel cleanupScope;
    public final GeofenceRecord geofenceRecord;
    public final GeofencingClient geofencingClient;
    public final boolean canRun;
    public final MutableState primaryFlag;
    public final MutableState secondaryFlag;
    public final MutableState bothFlag;

    public GeofenceCleanupTask(Context context, boolean canRun, GeofenceRecord geofenceRecord, ContentResolver contentResolver, GeofencingClient geofencingClient, TrustedNetworkViewModel trustedNetworkViewModel, MutableState primaryFlag, MutableState secondaryFlag, MutableState bothFlag) {
        this.context = context;
        this.canRun = canRun;
        this.geofenceRecord = geofenceRecord;
        this.contentResolver = contentResolver;
        this.geofencingClient = geofencingClient;
        this.cleanupScope = trustedNetworkViewModel;
        this.primaryFlag = primaryFlag;
        this.secondaryFlag = secondaryFlag;
        this.bothFlag = bothFlag;
    }

    @Override
    public final Object invoke() {
        Context context = this.context;
        boolean primaryActive = CoroutineRunner.isPrimaryLockActive(context);
        boolean secondaryActive = CoroutineRunner.isSecondaryLockActive(context);
        // Parsed as (!primary && !secondary) || !canRun, so canRun false deletes even while locks
        // are active.
        if (!primaryActive && !secondaryActive || !this.canRun) {
            // Delete the stored place and unregister its geofence
            Uri trustedPlacesUri = SecureLockProvider.trusted_places_uri;
            String[] selectionArgs = new String[1];
            GeofenceRecord geofenceRecord = this.geofenceRecord;
            // The row id goes in as a selection argument rather than being concatenated into the
            // where clause.
            selectionArgs[0] = String.valueOf(geofenceRecord.id);
            this.contentResolver.delete(trustedPlacesUri, "_id = ?", selectionArgs);
            // The request id is derived from the same row id; for example, id 12 gives
            // geofence_12.
            String requestId = "geofence_" + geofenceRecord.id;
            GeofencingClient geofencingClient = this.geofencingClient;
            Intrinsics.checkNotNullParameter(geofencingClient, "geofencingClient");
            Intrinsics.checkNotNullParameter(requestId, "geofenceRequestId");
            // Removal is asynchronous. The row is already deleted before the result arrives, and a
            // failure reaches only the failure listener.
            Task removeTask = geofencingClient.removeGeofences(SecureLockUtilsKt.listOf(requestId));
            ContextCallback actionHandler = new ContextCallback(4, requestId, context);
            removeTask.addOnSuccessListener(new TaskSuccessListener(6, actionHandler));
            removeTask.addOnFailureListener(new TaskFailureListener(3));
            TrustedNetworkViewModel trustedNetworkViewModel = this.cleanupScope;
            trustedNetworkViewModel.getClass();
            // The reload starts on the view model's scope without waiting for the geofence
            // removal.
            SecurityHubUtils.createDispatchedJob(StateHelpers.scopeOf(trustedNetworkViewModel), null, 0, new GeofenceRestoreSuspend(trustedNetworkViewModel, null), 3);
        } else if (primaryActive && !secondaryActive) {
            Boolean value = Boolean.TRUE;
            this.primaryFlag.setValue(value);
        } else if (secondaryActive && !primaryActive) {
            Boolean value = Boolean.TRUE;
            this.secondaryFlag.setValue(value);
        } else {
            // Reached only when both locks are active and canRun is true.
            Boolean value = Boolean.TRUE;
            this.bothFlag.setValue(value);
        }
        return Unit.INSTANCE;
    }
}
