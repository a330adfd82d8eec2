/*
 * Gives the secure-lock screen its state by taking eight LiveData holders from the repository and
 * starting an init coroutine on the main dispatcher as soon as it is built. The view model stores
 * the objects the repository hands back rather than creating its own, so both refer to the same
 * holders. refresh() starts a separate refresh coroutine in the same view-model scope, and each
 * call launches a new one.
 */
package com.motorola.securityhub.securelock.viewmodel;

import securelockdata.SecureLockRepository;

import android.app.Application;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import securelocktasks.SecureLockInitAction;
import securelocktasks.SecureLockRefreshAction;

import coroutines.CoroutineUtils;

import dispatch.AppDispatchers;

import runtime.RuntimeUtils;

import scopes.ViewModelScopes;

public final class SecureLockViewModel extends ViewModel {
    public final MutableLiveData autoLockState;
    public final MutableLiveData credentialState;
    public final MutableLiveData faceState;
    public final MutableLiveData fingerprintState;
    public final MutableLiveData lockState;
    public final SecureLockRepository repository;
    public final MutableLiveData timeoutState;
    public final MutableLiveData twoFaState;
    public final MutableLiveData vaultState;

    public SecureLockViewModel(SecureLockRepository secureLockRepositoryImpl, Application application) {
        super();
        RuntimeUtils.checkNotNullParameter(secureLockRepositoryImpl, "secureLockRepositoryImpl");
        this.repository = secureLockRepositoryImpl;
        this.lockState = secureLockRepositoryImpl.getLockState();
        this.credentialState = (MutableLiveData) secureLockRepositoryImpl.credentialState.getValue();
        this.fingerprintState = (MutableLiveData) secureLockRepositoryImpl.fingerprintState.getValue();
        this.faceState = (MutableLiveData) secureLockRepositoryImpl.faceState.getValue();
        this.autoLockState = (MutableLiveData) secureLockRepositoryImpl.autoLockState.getValue();
        this.twoFaState = (MutableLiveData) secureLockRepositoryImpl.twoFaState.getValue();
        this.timeoutState = (MutableLiveData) secureLockRepositoryImpl.timeoutState.getValue();
        this.vaultState = (MutableLiveData) secureLockRepositoryImpl.vaultState.getValue();
        // Launched last, so the init action, which is handed this view model, finds every state
        // field already set.
        CoroutineUtils.launch(ViewModelScopes.viewModelScope(this), AppDispatchers.MAIN, 0, new SecureLockInitAction(this, null), 2);
    }

    public final void refresh() {
        // Passes null where the init launch passes the main dispatcher.
        CoroutineUtils.launch(ViewModelScopes.viewModelScope(this), null, 0, new SecureLockRefreshAction(this, null), 3);
    }
}
