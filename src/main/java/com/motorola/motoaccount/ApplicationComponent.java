package com.motorola.motoaccount;

import android.app.Application;
import com.motorola.securityhub.ui.viewmodel.FirmwareViewModel;

/** The app-wide component: built once per process from the Application it serves. */
public final class ApplicationComponent {
    public final Application application;

    public ApplicationComponent(Application application) {
        this.application = application;
    }

    private GeofenceRepository geofenceRepository;

    /** The one trusted-places/devices/Wi-Fi repository of the process. */
    public synchronized GeofenceRepository geofenceRepository() {
        if (geofenceRepository == null) {
            geofenceRepository = new GeofenceRepository(application);
        }
        return geofenceRepository;
    }

    private FirmwareRepository firmwareRepository;

    /** The one firmware-checks repository of the process, its checks on the IO dispatcher. */
    public synchronized FirmwareRepository firmwareRepository() {
        if (firmwareRepository == null) {
            firmwareRepository = new FirmwareRepository(application, new ScopeHolder(kotlinx.coroutines.Dispatchers.getIO()), new IssueStateHolder());
        }
        return firmwareRepository;
    }

    /**
     * Builds the project's view models with their constructor arguments; null for a class it does
     * not build (the activity's default factory builds that one).
     */
    public Object createViewModel(Class<?> modelClass) {
        if (modelClass == TrustedNetworkViewModel.class) {
            return new TrustedNetworkViewModel(geofenceRepository());
        }
        if (modelClass == WifiScanViewModel.class) {
            return new WifiScanViewModel(application);
        }
        if (modelClass == o4.PrivacyViewModel.class) {
            return new o4.PrivacyViewModel(application);
        }
        if (modelClass == y4.LockStateViewModel.class) {
            return new y4.LockStateViewModel(application);
        }
        if (modelClass == SecureLockViewModel.class) {
            return new SecureLockViewModel(application);
        }
        if (modelClass == FirmwareViewModel.class) {
            return new FirmwareViewModel(firmwareRepository(), application);
        }
        if (modelClass == FeatureIntentHelper.class) {
            return new FeatureIntentHelper(new FeaturesRepository(application), firmwareRepository(), application);
        }
        return null;
    }
}
