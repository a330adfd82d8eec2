/*
 * Coroutine body that re-reads MainActivityViewModel's state. Unlike MainActivityInitAction, it
 * leaves useNewPrivacySettings alone: it only loads the feature repository again and republishes
 * whether the secure vault is installed. It uses the same create, invoke and invokeSuspend chain
 * and finishes in one step.
 */
package com.motorola.motoaccount;

import com.motorola.securityhub.ui.viewmodel.MainActivityViewModel;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/** Reads the second main view model's feature states again. */
public final class MainActivityRefreshAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MainActivityViewModel viewModel;

    public MainActivityRefreshAction(MainActivityViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new MainActivityRefreshAction(viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A new copy per call keeps each refresh's continuation separate.
        return ((MainActivityRefreshAction) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        viewModel.featuresRepository.load();
        // This runs after load(), so observers of secureVaultInstalled get the new value once the
        // features have been re-read.
        viewModel.secureVaultInstalled.setValue(viewModel.isSecureVaultInstalled());
        return Unit.INSTANCE;
    }
}
