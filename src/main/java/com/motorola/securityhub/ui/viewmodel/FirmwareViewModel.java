/*
 * Gives the firmware screen its state by collecting eight LiveData holders from the repository,
 * some through getter methods and some through getValue() on its members, then starting an init
 * coroutine on the main dispatcher. The stored objects are the ones the repository returns, not
 * new holders made here. refresh() launches a refresh coroutine in the same scope each time it is
 * called.
 */
package com.motorola.securityhub.ui.viewmodel;

import android.app.Application;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import viewmodeltasks.FirmwareInitAction;
import viewmodeltasks.FirmwareRefreshAction;

import coroutines.CoroutineUtils;

import dispatch.AppDispatchers;

import runtime.RuntimeUtils;

import scopes.ViewModelScopes;

import com.motorola.motoaccount.FirmwareRepository;

public final class FirmwareViewModel extends ViewModel {
    public final MutableLiveData currentVersion;
    public final MutableLiveData downloadState;
    public final MutableLiveData firmwareState;
    public final MutableLiveData installState;
    public final MutableLiveData latestVersion;
    public final MutableLiveData progressState;
    public final FirmwareRepository repository;
    public final MutableLiveData updateState;
    public final MutableLiveData versionState;

    public FirmwareViewModel(FirmwareRepository firmwareRepositoryImpl, Application application) {
        super();
        RuntimeUtils.checkNotNullParameter(firmwareRepositoryImpl, "firmwareRepositoryImpl");
        this.repository = firmwareRepositoryImpl;
        this.firmwareState = firmwareRepositoryImpl.getFirmwareState();
        this.versionState = (MutableLiveData) firmwareRepositoryImpl.versionState.getValue();
        this.updateState = (MutableLiveData) firmwareRepositoryImpl.updateState.getValue();
        this.currentVersion = firmwareRepositoryImpl.getCurrentVersion();
        this.latestVersion = firmwareRepositoryImpl.getLatestVersion();
        this.downloadState = firmwareRepositoryImpl.getDownloadState();
        this.installState = firmwareRepositoryImpl.getInstallState();
        this.progressState = (MutableLiveData) firmwareRepositoryImpl.progressState.getValue();
        // Runs after all eight fields are set, so the init action, which receives this view model,
        // can read any of them.
        CoroutineUtils.launch(ViewModelScopes.viewModelScope(this), AppDispatchers.MAIN, 0, new FirmwareInitAction(this, null), 2);
    }

    public final void refresh() {
        // Passes null where the init launch passes the main dispatcher.
        CoroutineUtils.launch(ViewModelScopes.viewModelScope(this), null, 0, new FirmwareRefreshAction(this, null), 3);
    }
}
