package com.motorola.motoaccount;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

/**
 * The view-model factory of the Hilt_ activities: the project's view models are built by the
 * ApplicationComponent with their constructor arguments; any other class goes to the activity's
 * default factory.
 */
public final class ViewModelFactory implements ViewModelProvider.Factory {
    public final ApplicationComponent component;
    public final ViewModelProvider.Factory defaultFactory;

    public ViewModelFactory(ApplicationComponent component, ViewModelProvider.Factory defaultFactory) {
        this.component = component;
        this.defaultFactory = defaultFactory;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass, CreationExtras extras) {
        Object viewModel = component.createViewModel(modelClass);
        if (viewModel != null) {
            return modelClass.cast(viewModel);
        }
        return defaultFactory.create(modelClass, extras);
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        Object viewModel = component.createViewModel(modelClass);
        if (viewModel != null) {
            return modelClass.cast(viewModel);
        }
        return defaultFactory.create(modelClass);
    }
}
