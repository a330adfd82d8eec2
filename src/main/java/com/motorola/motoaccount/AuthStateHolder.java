/*
 * Exposes the repository's state, data and error flows to UI code as a ViewModel. Each flow is
 * read from the repository once, at construction, and kept in its own field.
 */
package com.motorola.motoaccount;

import androidx.lifecycle.ViewModel;

import kotlinx.coroutines.flow.StateFlow;

public final class AuthStateHolder extends ViewModel {
    public final StateFlow dataFlow;
    public final StateFlow errorFlow;
    public final AuthRepositoryImpl repository;
    public final StateFlow stateFlow;

    public AuthStateHolder(AuthRepositoryImpl authrepositoryImpl) {
        Intrinsics.z(authrepositoryImpl, "authrepositoryImpl");
        this.repository = authrepositoryImpl;
        // Each repository field is read with getValue() and cast to StateFlow. The values fetched
        // here are the ones this holder keeps.
        this.stateFlow = (StateFlow) authrepositoryImpl.stateFlow.getValue();
        this.dataFlow = (StateFlow) authrepositoryImpl.dataFlow.getValue();
        this.errorFlow = (StateFlow) authrepositoryImpl.errorFlow.getValue();
    }
}
