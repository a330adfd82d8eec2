/*
 * Coroutine body that MainActivityViewModel runs for its first load. create copies the lambda with
 * the view model for a new continuation, invoke starts that copy with Unit, and invokeSuspend does
 * all the work in one step without suspending. useNewPrivacySettings is filled from the package
 * manager and a Safety Center intent, then the feature repository loads, and last the secure vault
 * check is published to secureVaultInstalled.
 */
package com.motorola.motoaccount;

import android.content.Intent;

import com.motorola.securityhub.ui.viewmodel.MainActivityViewModel;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/** The second main view model's first load: the feature states, whether Safety Center is on, whether the secure vault is installed. */
public final class MainActivityInitAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MainActivityViewModel viewModel;

    public MainActivityInitAction(MainActivityViewModel viewModel, Continuation continuation) {
        // The arity 2 given to SuspendLambda matches the two arguments of Function2.invoke.
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new MainActivityInitAction(viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each call builds a fresh instance through create, so two launches never share
        // continuation state.
        return ((MainActivityInitAction) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // If the resume value is a failed result, this rethrows it before any state is touched.
        ResultKt.throwOnFailure(obj);
        android.content.pm.PackageManager packageManager = viewModel.application.getPackageManager();
        viewModel.useNewPrivacySettings = xq3.Q(packageManager, new Intent("android.intent.action.SAFETY_CENTER"));
        viewModel.featuresRepository.load();
        viewModel.secureVaultInstalled.setValue(viewModel.isSecureVaultInstalled());
        return Unit.INSTANCE;
    }
}
