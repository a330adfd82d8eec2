// The content of a trusted place's card in LocationPlacesUi.PlaceAutoLockOptions (ColumnScope, composer, changed).
package com.motorola.motoaccount;

import android.content.ContentResolver;
import android.content.Context;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import com.google.android.gms.location.GeofencingClient;

import kotlin.Unit;

/**
 * Carries everything the card and its remove task need as final fields. invoke only reads them, so
 * each recomposition reuses the same MutableState objects.
 */
public final class PlaceContentLambda implements ThreeArgContent {
    public final GeofenceRecord place;
    public final Context context;
    public final boolean onlyPlacesTrusted;
    public final ContentResolver contentResolver;
    public final GeofencingClient geofencingClient;
    public final TrustedNetworkViewModel viewModel;
    /**
     * Handed to PlaceCardContent. The three dialog states below go only to GeofenceCleanupTask.
     */
    public final MutableState editorShown;
    public final MutableState autoLockDialogShown;
    public final MutableState twoFactorDialogShown;
    public final MutableState combinedDialogShown;

    public PlaceContentLambda(GeofenceRecord place, Context context, boolean onlyPlacesTrusted, ContentResolver contentResolver, GeofencingClient geofencingClient, TrustedNetworkViewModel viewModel, MutableState editorShown, MutableState autoLockDialogShown, MutableState twoFactorDialogShown, MutableState combinedDialogShown) {
        this.place = place;
        this.context = context;
        this.onlyPlacesTrusted = onlyPlacesTrusted;
        this.contentResolver = contentResolver;
        this.geofencingClient = geofencingClient;
        this.viewModel = viewModel;
        this.editorShown = editorShown;
        this.autoLockDialogShown = autoLockDialogShown;
        this.twoFactorDialogShown = twoFactorDialogShown;
        this.combinedDialogShown = combinedDialogShown;
    }

    @Override
    public final Object invoke(Object scope, Object obj, Object changed) {
        // Compose passes the composer and the changed mask as Objects, and the mask arrives as a
        // boxed Number.
        Composer composer = (Composer) obj;
        // Bits 4 and 0: the composer's arguments are unchanged and nothing forces a rerun.
        if ((((Number) changed).intValue() & 17) == 16 && composer.getSkipping()) {
            // Keeps the card composed last time instead of rebuilding it.
            composer.skipToGroupEnd();
        } else {
            // Remove deletes the place, or asks first to turn the locks off when it is the last trusted item.
            TrustedScreensKt.PlaceCardContent(this.place, this.editorShown, new GeofenceCleanupTask(this.context, this.onlyPlacesTrusted, this.place, this.contentResolver, this.geofencingClient, this.viewModel, this.autoLockDialogShown, this.twoFactorDialogShown, this.combinedDialogShown), composer, 0);
        }
        // Unit is the return value the three-argument lambda contract requires.
        return Unit.INSTANCE;
    }
}
