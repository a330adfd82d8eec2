/*
 * Exposes permission, location and background state holders taken from the GPS permission store
 * and starts an init coroutine on the main dispatcher when constructed.
 */
package com.motorola.securityhub.ui.viewmodel;

import android.app.Application;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.g0_2;

import viewmodeltasks.GpsPermissionInitAction;

import coroutines.CoroutineUtils;

import dispatch.AppDispatchers;

import runtime.RuntimeUtils;

import scopes.ViewModelScopes;

import repositories.GpsPermissionStore;

public final class GpsPermissionViewModel extends ViewModel {
    public final g0_2 backgroundState;
    public final g0_2 locationState;
    public final g0_2 permissionState;
    public final GpsPermissionStore repository;

    public GpsPermissionViewModel(GpsPermissionStore gpsPermissionStoreImpl, Application application) {
        super();
        // The store is checked before any of its members are read below.
        RuntimeUtils.checkNotNullParameter(gpsPermissionStoreImpl, "gpsPermissionStoreImpl");
        this.repository = gpsPermissionStoreImpl;
        this.permissionState = (g0_2) gpsPermissionStoreImpl.permissionState.getValue();
        g0_2 requestState = (g0_2) gpsPermissionStoreImpl.requestState.getValue();
        this.locationState = (g0_2) gpsPermissionStoreImpl.locationState.getValue();
        this.backgroundState = (g0_2) gpsPermissionStoreImpl.backgroundState.getValue();
        // Placed after the fields are set, since the init action is handed this view model.
        CoroutineUtils.launch(ViewModelScopes.viewModelScope(this), AppDispatchers.MAIN, 0, new GpsPermissionInitAction(this, null), 2);
    }
}
