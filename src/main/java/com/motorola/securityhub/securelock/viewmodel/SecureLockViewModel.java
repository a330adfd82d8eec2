package com.motorola.securityhub.securelock.viewmodel;

import securelockdata.SecureLockRepository;

import android.app.Application;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.g0_2;

import securelocktasks.SecureLockInitAction;
import securelocktasks.SecureLockRefreshAction;

import coroutines.CoroutineUtils;

import dispatch.AppDispatchers;

import runtime.RuntimeUtils;

import scopes.ViewModelScopes;

/**
 * Exposes the repository's secure-lock states; each field keeps the object obtained at
 * construction.
 */
public final class SecureLockViewModel extends ViewModel {
    public final g0_2 autoLockState;
    public final g0_2 credentialState;
    public final g0_2 faceState;
    public final g0_2 fingerprintState;
    public final g0_2 lockState;
    public final SecureLockRepository repository;
    public final g0_2 timeoutState;
    public final g0_2 twoFaState;
    public final g0_2 vaultState;

    public SecureLockViewModel(SecureLockRepository secureLockRepositoryImpl, Application application) {
        // Checked before super() so a null repository is rejected under its parameter name.
        RuntimeUtils.checkNotNullParameter(secureLockRepositoryImpl, "secureLockRepositoryImpl");
        super();
        this.repository = secureLockRepositoryImpl;
        this.lockState = secureLockRepositoryImpl.getLockState();
        this.credentialState = (g0_2) secureLockRepositoryImpl.credentialState.getValue();
        this.fingerprintState = (g0_2) secureLockRepositoryImpl.fingerprintState.getValue();
        this.faceState = (g0_2) secureLockRepositoryImpl.faceState.getValue();
        this.autoLockState = (g0_2) secureLockRepositoryImpl.autoLockState.getValue();
        this.twoFaState = (g0_2) secureLockRepositoryImpl.twoFaState.getValue();
        this.timeoutState = (g0_2) secureLockRepositoryImpl.timeoutState.getValue();
        this.vaultState = (g0_2) secureLockRepositoryImpl.vaultState.getValue();
        // Initial load runs on MAIN in this view model's scope, only after every state field is
        // assigned.
        CoroutineUtils.launch(ViewModelScopes.viewModelScope(this), AppDispatchers.MAIN, 0, new SecureLockInitAction(this, null), 2);
    }

    public final void refresh() {
        // Passes no dispatcher, unlike the initial load on MAIN.
        CoroutineUtils.launch(ViewModelScopes.viewModelScope(this), null, 0, new SecureLockRefreshAction(this, null), 3);
    }
}
