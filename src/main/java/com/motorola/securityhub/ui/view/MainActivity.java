/*
 * Hosts the main Compose screen and holds three lazily created view models, all made by a factory
 * built on the application's component. onCreate starts a background coroutine and then sets the
 * content. The feature view model refreshes on every resume and also whenever an activity opened
 * through featureLauncher returns. Resume refreshes the account view model as well.
 */
package com.motorola.securityhub.ui.view;

import android.content.Intent;
import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;

import com.motorola.motoaccount.AccountViewModel;
import com.motorola.motoaccount.ApplicationComponent;
import com.motorola.motoaccount.ComposableContent;
import com.motorola.motoaccount.ComposeHelpers;
import com.motorola.motoaccount.FeatureIntentHelper;
import com.motorola.motoaccount.FeatureViewModel;
import com.motorola.motoaccount.GeneratedComponentManager;
import com.motorola.motoaccount.PreferenceMigrator;
import com.motorola.motoaccount.ScreenLambda;
import com.motorola.motoaccount.ViewModelFactory;

import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

/** The launcher: the main screen (ScreenLambda kind 0) over the main, account and feature view models. */
public final class MainActivity extends ComponentActivity implements GeneratedComponentManager {
    public static final int STABLE = 0;
    public final String LOG_TAG = MainActivity.class.getSimpleName();
    public final ViewModelLazy mainViewModel;
    public final ViewModelLazy accountViewModel;
    public final ViewModelLazy featureViewModel;
    /** Opens a feature; on return the feature states are read again. */
    public final ActivityResultLauncher<Intent> featureLauncher;

    public MainActivity() {
        mainViewModel = lazyViewModel(FeatureIntentHelper.class);
        accountViewModel = lazyViewModel(AccountViewModel.class);
        featureViewModel = lazyViewModel(FeatureViewModel.class);
        // registerForActivityResult must run before the activity reaches STARTED, which is why it
        // is done in the constructor. The result itself is ignored, so an OK or a cancelled return
        // both trigger a refresh.
        featureLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                (ActivityResult result) -> ((FeatureViewModel) featureViewModel.getValue()).refresh());
    }

    private ViewModelLazy lazyViewModel(Class<?> modelClass) {
        // Each model comes from this activity's ViewModelStore on its first getValue, so it
        // survives configuration changes. The factory producer resolves to the override of
        // getDefaultViewModelProviderFactory below.
        return new ViewModelLazy(Reflection.getOrCreateKotlinClass(modelClass), this::getViewModelStore,
                this::getDefaultViewModelProviderFactory, this::getDefaultViewModelCreationExtras);
    }

    @Override
    public Object generatedComponent() {
        // Delegates to the application, so this cast fails if the application does not implement
        // GeneratedComponentManager.
        return ((GeneratedComponentManager) getApplication()).generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return new ViewModelFactory((ApplicationComponent) generatedComponent(), super.getDefaultViewModelProviderFactory());
    }

    public final FeatureIntentHelper getMainViewModel() {
        return (FeatureIntentHelper) mainViewModel.getValue();
    }

    public final AccountViewModel getAccountViewModel() {
        return (AccountViewModel) accountViewModel.getValue();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Preferences move to device-protected storage and the check-in job is scheduled, off the main thread.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT,
                new PreferenceMigrator(this, null));
        // The content is set right after the coroutine is launched; the IO work runs concurrently
        // and does not delay the first frame.
        ComposeHelpers.setContent(this, new ComposableContent(-1290513536, new ScreenLambda(0, this), true));
    }

    @Override
    public final void onResume() {
        super.onResume();
        // The account refresh runs before the feature refresh. On the first resume, these calls
        // also create both models.
        getAccountViewModel().refresh();
        ((FeatureViewModel) featureViewModel.getValue()).refresh();
    }
}
