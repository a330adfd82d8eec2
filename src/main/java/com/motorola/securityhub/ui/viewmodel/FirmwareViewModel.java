package com.motorola.securityhub.ui.viewmodel;

import android.app.Application;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.g0_2;

import viewmodeltasks.FirmwareInitAction;
import viewmodeltasks.FirmwareRefreshAction;

import coroutines.CoroutineUtils;

import dispatch.AppDispatchers;

import runtime.RuntimeUtils;

import scopes.ViewModelScopes;

import repositories.FirmwareRepository;

public final class FirmwareViewModel extends ViewModel {
    public final g0_2 currentVersion;
    public final g0_2 downloadState;
    public final g0_2 firmwareState;
    public final g0_2 installState;
    public final g0_2 latestVersion;
    public final g0_2 progressState;
    public final FirmwareRepository repository;
    public final g0_2 updateState;
    public final g0_2 versionState;

    /**
     * Some states come from repository getters, others from values read once; either way the
     * fields keep the objects obtained here.
     */
    public FirmwareViewModel(FirmwareRepository firmwareRepositoryImpl, Application application) {
        RuntimeUtils.checkNotNullParameter(firmwareRepositoryImpl, "firmwareRepositoryImpl");
        super();
        this.repository = firmwareRepositoryImpl;
        this.firmwareState = firmwareRepositoryImpl.getFirmwareState();
        this.versionState = (g0_2) firmwareRepositoryImpl.versionState.getValue();
        this.updateState = (g0_2) firmwareRepositoryImpl.updateState.getValue();
        this.currentVersion = firmwareRepositoryImpl.getCurrentVersion();
        this.latestVersion = firmwareRepositoryImpl.getLatestVersion();
        this.downloadState = firmwareRepositoryImpl.getDownloadState();
        this.installState = firmwareRepositoryImpl.getInstallState();
        this.progressState = (g0_2) firmwareRepositoryImpl.progressState.getValue();
        // Initial load starts on MAIN only after every field is assigned.
        CoroutineUtils.launch(ViewModelScopes.viewModelScope(this), AppDispatchers.MAIN, 0, new FirmwareInitAction(this, null), 2);
    }

    public final void refresh() {
        // No dispatcher is passed here, unlike the initial load.
        CoroutineUtils.launch(ViewModelScopes.viewModelScope(this), null, 0, new FirmwareRefreshAction(this, null), 3);
    }
}
