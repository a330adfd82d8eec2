// Recompose blocks of LocationPlacesUi: rerun TrustedPlacesList (kind 9) or TrustedPlaceDialog with the same arguments.
package com.motorola.motoaccount;

import android.content.ContentResolver;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.google.android.gms.location.GeofencingClient;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda: Compose calls invoke with a composer to re-run the composable with the arguments
 * captured here.
 */
public final class ScopeUpdate implements Function2<Composer, Integer, Unit> {
    /**
     * 9 selects TrustedPlacesList; every other value, including the -1 set by the dialog
     * constructor, selects TrustedPlaceDialog.
     */
    public final int kind;
    public final TrustedNetworkViewModel viewModel;
    public final GeofencingClient geofencingClient;
    public final ContentResolver contentResolver;
    public final GeofenceRecord place;
    public final ActionCallback onDismiss;
    /**
     * The caller's changed-flag bitmask from the original call.
     */
    public final int changed;

    /** TrustedPlacesList(viewModel, geofencingClient, contentResolver). */
    public ScopeUpdate(TrustedNetworkViewModel viewModel, GeofencingClient geofencingClient, ContentResolver contentResolver, int changed, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.geofencingClient = geofencingClient;
        this.contentResolver = contentResolver;
        // place and onDismiss stay null here; invoke reads them only on the dialog branch, which
        // is taken when kind is not 9.
        this.place = null;
        this.onDismiss = null;
        this.changed = changed;
    }

    /** TrustedPlaceDialog(viewModel, place, onDismiss). */
    public ScopeUpdate(TrustedNetworkViewModel viewModel, GeofenceRecord place, ActionCallback onDismiss, int changed) {
        // -1 never equals 9, so this instance always re-runs TrustedPlaceDialog.
        this.kind = -1;
        this.viewModel = viewModel;
        this.geofencingClient = null;
        this.contentResolver = null;
        this.place = place;
        this.onDismiss = onDismiss;
        this.changed = changed;
    }

    @Override
    public final Unit invoke(Composer composer, Integer ignored) {
        // OR-ing in 1 sets the force-recompose bit, so the re-run call does not skip itself;
        // updateChangedFlags then rewrites the parameter bits for the restart. Example: changed 0
        // passes 1 in.
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        if (this.kind == 9) {
            LocationPlacesUi.TrustedPlacesList(this.viewModel, this.geofencingClient, this.contentResolver, composer, flags);
        } else {
            LocationPlacesUi.TrustedPlaceDialog(this.viewModel, this.place, this.onDismiss, composer, flags);
        }
        return Unit.INSTANCE;
    }
}
