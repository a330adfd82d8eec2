/*
 * Shows the security tips page through Compose. A FeatureIntentHelper view model is scoped to this
 * activity and made by a factory built on the application's component. The model is created on the
 * first getViewModel call, not in the constructor.
 */
package com.motorola.securityhub.ui.view;

import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;

import com.motorola.motoaccount.ApplicationComponent;
import com.motorola.motoaccount.ComposableContent;
import com.motorola.motoaccount.ComposeHelpers;
import com.motorola.motoaccount.FeatureIntentHelper;
import com.motorola.motoaccount.GeneratedComponentManager;
import com.motorola.motoaccount.ScreenLambda;
import com.motorola.motoaccount.ViewModelFactory;

import kotlin.jvm.internal.Reflection;

/** Security tips: one card per available feature (ScreenLambda kind 5). */
public final class TipsActivity extends ComponentActivity implements GeneratedComponentManager {
    public static final int $stable = 0;
    /** The package whose label names the secure vault in the vault tips. */
    public final String vaultKey = "com.motorola.securevault";
    public final ViewModelLazy viewModel;

    public TipsActivity() {
        // The factory producer points at the override below, so the model is built by
        // ViewModelFactory rather than by the platform default.
        viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(FeatureIntentHelper.class), this::getViewModelStore,
                this::getDefaultViewModelProviderFactory, this::getDefaultViewModelCreationExtras);
    }

    @Override
    public Object generatedComponent() {
        return ((GeneratedComponentManager) getApplication()).generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Throws ClassCastException when the first model is created unless the application
        // implements GeneratedComponentManager with an ApplicationComponent.
        return new ViewModelFactory((ApplicationComponent) generatedComponent(), super.getDefaultViewModelProviderFactory());
    }

    public final FeatureIntentHelper getViewModel() {
        return (FeatureIntentHelper) viewModel.getValue();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ComposeHelpers.setContent(this, new ComposableContent(1718260455, new ScreenLambda(5, this), true));
    }
}
