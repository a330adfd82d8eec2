package com.motorola.securityhub.ui.viewmodel;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.util.Log;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.g0_2;

import com.motorola.securityhub.R;

import core.CounterPreferences;

import viewmodeltasks.MainActivityInitAction;
import viewmodeltasks.MainActivityRefreshAction;

import coroutines.CoroutineUtils;

import dispatch.AppDispatchers;

import runtime.RuntimeUtils;

import composition.ComposeUtils;

import scopes.ViewModelScopes;

import intents.IntentUtils;

import repositories.DataStoreRepository;
import repositories.FeaturesRepository;

import securevault.SecureVaultUtils;

import state.ObservableState;
import state.SnapshotState;

public final class MainActivityViewModel extends ViewModel {
    public static final String LOG_TAG;
    public final Application application;
    public final CounterPreferences counterPrefs;
    public final g0_2 dashboardState;
    public final g0_2 featureState;
    public final FeaturesRepository featuresRepository;
    public final g0_2 findDeviceState;
    public final g0_2 lockScreenState;
    public ObservableState loadingState;
    public final g0_2 networkState;
    public final g0_2 permissionState;
    public final g0_2 phishingState;
    public final g0_2 pinState;
    public final g0_2 privacyState;
    public final g0_2 secureVaultState;
    public final SnapshotState secureVaultInstalled;
    public final g0_2 securityState;
    public final g0_2 appLabelState;
    /**
     * Defaults to false, which selects the older privacy and security settings actions.
     */
    public boolean useNewPrivacySettings;
    static {
        LOG_TAG = SecureVaultUtils.class.getSimpleName();
    }
    public MainActivityViewModel(FeaturesRepository featuresRepositoryImpl, DataStoreRepository dataStoreRepositoryImpl, Application application) {
        RuntimeUtils.checkNotNullParameter(featuresRepositoryImpl, "featuresRepositoryImpl");
        RuntimeUtils.checkNotNullParameter(dataStoreRepositoryImpl, "DataStoreRepositoryImpl");
        super();
        this.featuresRepository = featuresRepositoryImpl;
        this.application = application;
        this.featureState = (g0_2) featuresRepositoryImpl.getFeaturesData.getValue();
        this.permissionState = (g0_2) featuresRepositoryImpl.permissionState.getValue();
        this.privacyState = (g0_2) featuresRepositoryImpl.privacyState.getValue();
        this.securityState = (g0_2) featuresRepositoryImpl.securityState.getValue();
        this.networkState = (g0_2) featuresRepositoryImpl.networkProtectionState.getValue();
        this.secureVaultState = (g0_2) featuresRepositoryImpl.secureVaultState.getValue();
        this.pinState = (g0_2) featuresRepositoryImpl.pinScrambleSecurityState.getValue();
        this.lockScreenState = (g0_2) featuresRepositoryImpl.lockScreenState.getValue();
        this.dashboardState = (g0_2) featuresRepositoryImpl.privacyDashboardState.getValue();
        this.phishingState = (g0_2) featuresRepositoryImpl.phishingDetectionState.getValue();
        this.findDeviceState = (g0_2) featuresRepositoryImpl.findMyDeviceSecurityState.getValue();
        this.appLabelState = (g0_2) featuresRepositoryImpl.appLabel.getValue();
        Boolean valueOf = Boolean.FALSE;
        this.secureVaultInstalled = ComposeUtils.mutableStateOf(valueOf);
        this.loadingState = ComposeUtils.mutableStateOf(valueOf);
        // Uses the application context so the preferences are not tied to any activity.
        this.counterPrefs = new CounterPreferences(application.getApplicationContext());
        // Initial load runs on MAIN after every field is assigned.
        CoroutineUtils.launch(ViewModelScopes.viewModelScope(this), AppDispatchers.MAIN, 0, new MainActivityInitAction(this, null), 2);
    }

    /**
     * Maps a feature name to its settings intent. Unknown names fall back to the security
     * settings, so the result always has an action; a null name throws NullPointerException from
     * the switch.
     */
    public static Intent featureSettingsIntent(String featureName) {
        Intent intent = new Intent();
        String action = switch (featureName) {
            case "LOCKSCREEN_SECURITY_FEATURE" -> {
                // This case sets the action itself and yields null so the shared setAction below
                // is skipped.
                intent.setAction("android.settings.SCREEN_LOCK_SETTINGS");
                CoroutineUtils.addExtra(intent, "LockNetworkAndSecuritySettings");
                yield null;
            }
            case "SECURE_VAULT_FEATURE" -> "com.motorola.securevault.LAUNCH_SECURE_VAULT";
            case "PHISHING_DETECTION_FEATURE" -> "com.motorola.intent.action.PHISHING_DETECTION_SETTINGS";
            case "FIND_MY_DEVICE_SECURITY_FEATURE" -> "com.google.android.gms.settings.FIND_MY_DEVICE_SETTINGS";
            case "PIN_SCRAMBLING_SECURITY_FEATURE" -> "com.motorola.intent.action.PIN_SCRAMBLE_SETTINGS";
            case "NETWORK_PROTECTION_SECURITY_FEATURE" -> "com.motorola.coresettingsext.action.NETWORK_PROTECTION_SETTINGS";
            default -> "android.settings.SECURITY_SETTINGS";
        };
        if (action != null) {
            intent.setAction(action);
        }
        return intent;
    }

    /**
     * Unknown screen names give an intent with no action; a null name throws NullPointerException.
     * PRIVACY_CONTROLS and PRIVACY_SECURITY depend on useNewPrivacySettings.
     */
    public final Intent permissionSettingsIntent(String screenName) {
        Intent intent = new Intent();
        String action = switch (screenName) {
            case "PRIVACY_CONTROLS" -> {
                String action2;
                if (this.useNewPrivacySettings) {
                    action2 = "android.settings.PRIVACY_CONTROLS";
                } else {
                    action2 = "android.settings.PRIVACY_SETTINGS";
                }
                yield action2;
            }
            case "PERMISSION_MANAGER" -> "com.motorola.intent.action.MANAGE_PERMISSIONS";
            case "PRIVACY_SECURITY" -> {
                String action3;
                if (this.useNewPrivacySettings) {
                    action3 = "android.intent.action.SAFETY_CENTER";
                } else {
                    action3 = "android.settings.SECURITY_SETTINGS";
                }
                yield action3;
            }
            case "PRIVACY_DASHBOARD" -> "com.motorola.intent.action.REVIEW_PERMISSION_USAGE";
            default -> null;
        };
        if (action != null) {
            intent.setAction(action);
        }
        return intent;
    }

    /**
     * Returns the installed label for packageName, or the bundled secure-vault name when the
     * package is not found, whatever package was asked for.
     */
    public final String getAppName(String packageName) {
        String appName;
        String logTag = LOG_TAG;
        RuntimeUtils.checkNotNullParameter(packageName, "packageName");
        // Fails here if the view model was built with a null application.
        Context applicationContext = RuntimeUtils.checkNotNull(this.application).getApplicationContext();
        try {
            // ApplicationInfoFlags needs API 33 or later; the int flag is widened to long for it.
            ApplicationInfo applicationInfo = applicationContext.getPackageManager().getApplicationInfo(packageName, PackageManager.ApplicationInfoFlags.of((long) PackageManager.GET_META_DATA));
            RuntimeUtils.checkNotNullExpressionValue(applicationInfo, "context.packageManager.g\u2026.GET_META_DATA.toLong()))");
            CharSequence label = applicationContext.getPackageManager().getApplicationLabel(applicationInfo);
            appName = label.toString();
            Log.d(logTag, "SecureVault app name = " + appName);
        } catch (PackageManager.NameNotFoundException e) {
            Log.d(logTag, "!!!App name not found for " + packageName + "!!!");
            appName = applicationContext.getString(R.string.secure_vault_app_name);
            RuntimeUtils.checkNotNullExpressionValue(appName, "{\n            Log.d(LOG_…vault_app_name)\n        }");
        }
        return appName;
    }
    /**
     * Only the eight listed cards are counted, each by 1; unknown names are ignored. The strings
     * are preference keys, not card names, and SECURE_VAULT_FEATURE maps to
     * pref_secure_folder_counter.
     */
    public final void incrementCardCounter(String cardName) {
        RuntimeUtils.checkNotNullParameter(cardName, "cardName");
        String preference = switch (cardName) {
            case "PERMISSION_MANAGER"                 -> "pref_permission_counter";
            case "PRIVACY_CONTROLS"                   -> "pref_privacy_control_counter";
            case "PRIVACY_SECURITY"                   -> "pref_security_counter";
            case "NETWORK_PROTECTION_SECURITY_FEATURE"-> "pref_network_protection_counter";
            case "SECURE_VAULT_FEATURE"               -> "pref_secure_folder_counter";
            case "PRIVACY_DASHBOARD"                  -> "pref_privacy_dash_counter";
            case "PIN_SCRAMBLING_SECURITY_FEATURE"    -> "pref_pin_scramble_counter";
            case "LOCKSCREEN_SECURITY_FEATURE"        -> "pref_lock_screen_counter";
            default -> null;
        };
        if(preference != null) {
            counterPrefs.increment(preference, 1);
        }
    }

    /**
     * True only when the package is installed and its launch intent resolves. The
     * non-short-circuit & always runs both checks.
     */
    public final boolean isSecureVaultInstalled() {
        Application application = this.application;
        Context applicationContext = application.getApplicationContext();
        RuntimeUtils.checkNotNullExpressionValue(applicationContext, "application.applicationContext");
        boolean isPackageInstalled = RuntimeUtils.isPackageInstalled(applicationContext, "com.motorola.securevault");
        PackageManager packageManager = application.getApplicationContext().getPackageManager();
        RuntimeUtils.checkNotNullExpressionValue(packageManager, "application.applicationContext.packageManager");
        return isPackageInstalled & IntentUtils.canResolve(packageManager, featureSettingsIntent("SECURE_VAULT_FEATURE"));
    }

    public final void refreshState() {
        // Passes no dispatcher, unlike the initial load on MAIN.
        CoroutineUtils.launch(ViewModelScopes.viewModelScope(this), null, 0, new MainActivityRefreshAction(this, null), 3);
    }
}
