/*
 * Captures the arguments for LocationPlacesUi.PlaceAutoLockOptions and, when invoked with a
 * Composer as its first argument, calls that function with them and returns Unit; the second
 * argument is ignored.
 */
package com.motorola.motoaccount;

import android.content.ContentResolver;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.google.android.gms.location.GeofencingClient;

import kotlin.Unit;

public final class ShowContentLambda implements TwoArgFunction {
    public final TrustedNetworkViewModel owner;
    public final GeofenceRecord host;
    public final GeofencingClient geofencingClient;
    public final ContentResolver resolver;
    public final boolean enabled;
    /**
     * Changed-flags value kept for the call; invoke sets bit 0 on it before passing it on.
     */
    public final int flags;

    public ShowContentLambda(TrustedNetworkViewModel owner, GeofenceRecord host, GeofencingClient geofencingClient, ContentResolver contentResolver, boolean enabled, int flags) {
        this.owner = owner;
        this.host = host;
        this.geofencingClient = geofencingClient;
        this.resolver = contentResolver;
        this.enabled = enabled;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Because the fields are final, every invocation passes the same arguments and the same
        // adjusted flags from updateChangedFlags.
        LocationPlacesUi.PlaceAutoLockOptions(this.owner, this.host, this.geofencingClient, this.resolver, this.enabled, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
        return Unit.INSTANCE;
    }
}
