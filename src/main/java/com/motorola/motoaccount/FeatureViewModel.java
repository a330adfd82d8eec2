/*
 * Publishes the main screen's feature on/off states through a flow that starts as null. The
 * constructor and each refresh call read all states on one background thread. isOn then answers
 * for a single feature name against a given snapshot.
 */
package com.motorola.motoaccount;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/** On/off state of the main screen's features, read from the settings off the main thread. */
public final class FeatureViewModel extends AndroidViewModel {
    /**
     * Stays null until the first background read finishes, and isOn reports false for every
     * feature until then.
     */
    public final MutableStateFlow<FeatureEnabledState> featureStates = StateFlowKt.MutableStateFlow(null);
    private final ExecutorService executor = Executors.newSingleThreadExecutor();

    public FeatureViewModel(Application application) {
        super(application);
        // Loading starts at construction, so observers get the states without calling refresh
        // themselves.
        refresh();
    }

    public final void refresh() {
        Application application = getApplication();
        // The executor has a single thread, so reads run one at a time in call order and the last
        // refresh queued sets the final value.
        executor.execute(() -> featureStates.setValue(MotoSecureUtils.getFeatureStates(application)));
    }

    /** Whether the feature named by a FeatureKey is on; features without a flag count as on. */
    public static boolean isOn(FeatureEnabledState state, String feature) {
        // A null state means nothing has loaded yet, so every feature, even one without a flag,
        // reads as off.
        if (state == null) {
            return false;
        }
        switch (feature) {
            case "SECURE_VAULT_FEATURE": return state.secureFolderEnabled;
            case "NETWORK_PROTECTION_SECURITY_FEATURE": return state.networkProtectionEnabled;
            case "PHISHING_DETECTION_FEATURE": return state.phishingDetectionEnabled;
            case "SECURE_LOCK_FEATURE": return state.autoLockEnabled;
            case "LOCKSCREEN_SECURITY_FEATURE": return state.lockScreenSecEnabled;
            case "PIN_SCRAMBLING_SECURITY_FEATURE": return state.pinPadScrambleEnabled;
            case "SCREEN_PRIVACY_FEATURE": return state.isScreenPrivacyEnabled;
            case "SECURE_POWER_OFF_FEATURE": return state.isSecurePowerOffEnabled;
            // Unknown names, such as a feature with no on/off flag, count as on.
            default: return true;
        }
    }

    @Override
    protected void onCleared() {
        // Shutdown lets a read already queued finish but accepts no new ones.
        executor.shutdown();
    }
}
