/*
 * Drives the main security dashboard. At construction it takes twelve LiveData holders from the
 * features repository, creates two Compose states that start false and launches an init coroutine
 * on the main dispatcher; refreshState() launches a refresh coroutine the same way. Helper methods
 * turn a feature or card name into a settings intent, update per-card integer preferences, look up
 * an app label and check the secure vault. refresh() reads the last malware scan from preferences
 * into four StateFlows on the calling thread, apart from the coroutine-based refreshState().
 */
package com.motorola.securityhub.ui.viewmodel;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.util.Log;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import com.motorola.securityhub.R;

import com.motorola.motoaccount.MotoSecureHelper;

import com.motorola.motoaccount.MainActivityInitAction;
import com.motorola.motoaccount.MainActivityRefreshAction;

import com.motorola.motoaccount.SecurityHubUtils;

import kotlinx.coroutines.Dispatchers;

import com.motorola.motoaccount.AccountHelper;
import com.motorola.motoaccount.MotoSecureUtils;
import com.motorola.motoaccount.hx2;

import androidx.compose.runtime.SnapshotStateKt;

import com.motorola.motoaccount.StateHelpers;

import com.motorola.motoaccount.xq3;

import repositories.DataStoreRepository;
import com.motorola.motoaccount.FeaturesRepository;



import androidx.compose.runtime.MutableState;

public final class MainActivityViewModel extends ViewModel {
    public static final String LOG_TAG;
    public final Application application;
    public final MotoSecureHelper counterPrefs;
    public final MutableLiveData dashboardState;
    public final MutableLiveData featureState;
    public final FeaturesRepository featuresRepository;
    public final MutableLiveData findDeviceState;
    public final MutableLiveData lockScreenState;
    /**
     * Compose state starting at false; unlike the other holders this field is not final, so it can
     * be replaced.
     */
    public MutableState loadingState;
    public final MutableLiveData networkState;
    public final MutableLiveData permissionState;
    public final MutableLiveData phishingState;
    public final MutableLiveData pinState;
    public final MutableLiveData privacyState;
    public final MutableLiveData secureVaultState;
    public final MutableState secureVaultInstalled;
    public final MutableLiveData securityState;
    public final MutableLiveData appLabelState;
    /**
     * Read on each permissionSettingsIntent call to choose between the newer and older privacy and
     * security actions; false until set.
     */
    public boolean useNewPrivacySettings;
    static {
        // The tag is the simple name of SecurityHubUtils, so getAppName logs under that name
        // rather than this class's.
        LOG_TAG = SecurityHubUtils.class.getSimpleName();
    }
    public MainActivityViewModel(FeaturesRepository featuresRepositoryImpl, DataStoreRepository dataStoreRepositoryImpl, Application application) {
        super();
        hx2.z(featuresRepositoryImpl, "featuresRepositoryImpl");
        hx2.z(dataStoreRepositoryImpl, "DataStoreRepositoryImpl");
        this.featuresRepository = featuresRepositoryImpl;
        this.application = application;
        // stateE through stateP are unwrapped with getValue() and cast, and the fields keep the
        // returned objects, so the repository and this view model refer to the same holders.
        this.featureState = (MutableLiveData) featuresRepositoryImpl.stateE.getValue();
        this.permissionState = (MutableLiveData) featuresRepositoryImpl.stateF.getValue();
        this.privacyState = (MutableLiveData) featuresRepositoryImpl.stateG.getValue();
        this.securityState = (MutableLiveData) featuresRepositoryImpl.stateH.getValue();
        this.networkState = (MutableLiveData) featuresRepositoryImpl.stateI.getValue();
        this.secureVaultState = (MutableLiveData) featuresRepositoryImpl.stateJ.getValue();
        this.pinState = (MutableLiveData) featuresRepositoryImpl.stateK.getValue();
        this.lockScreenState = (MutableLiveData) featuresRepositoryImpl.stateL.getValue();
        this.dashboardState = (MutableLiveData) featuresRepositoryImpl.stateM.getValue();
        this.phishingState = (MutableLiveData) featuresRepositoryImpl.stateN.getValue();
        this.findDeviceState = (MutableLiveData) featuresRepositoryImpl.stateO.getValue();
        this.appLabelState = (MutableLiveData) featuresRepositoryImpl.stateP.getValue();
        Boolean valueOf = Boolean.FALSE;
        // With structural equality, writing a value equal to the current one is not counted as a
        // change, so Compose does not recompose for it.
        this.secureVaultInstalled = SnapshotStateKt.mutableStateOf(valueOf, SnapshotStateKt.structuralEqualityPolicy());
        this.loadingState = SnapshotStateKt.mutableStateOf(valueOf, SnapshotStateKt.structuralEqualityPolicy());
        this.counterPrefs = new MotoSecureHelper(application.getApplicationContext(), (byte) 0);
        // Launched last; the scan flow field initializers have already run before this constructor
        // body, so the init action, handed this view model, sees every field set.
        SecurityHubUtils.createDispatchedJob(StateHelpers.scopeOf(this), Dispatchers.getMain(), 0, new MainActivityInitAction(this, null), 2);
    }

    /**
     * Maps a feature name to the intent for its settings screen; known names get their own action
     * and anything else falls back to the general security settings, so the result always has an
     * action. A null name throws NullPointerException in the switch. Example:
     * "PIN_SCRAMBLING_SECURITY_FEATURE" gives action PIN_SCRAMBLE_SETTINGS with no extras.
     */
    public static Intent featureSettingsIntent(String featureName) {
        Intent intent = new Intent();
        String action = switch (featureName) {
            case "LOCKSCREEN_SECURITY_FEATURE" -> {
                intent.setAction("android.settings.SCREEN_LOCK_SETTINGS");
                AccountHelper.putSettingsHighlight("LockNetworkAndSecuritySettings", intent);
                // This case sets its action and the highlight extra itself and yields null, so the
                // shared setAction below is skipped.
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
     * An instance method because two cases read useNewPrivacySettings. Example: "PRIVACY_SECURITY"
     * gives the safety center action when the flag is true and security settings when false.
     * Unknown names, such as "SECURE_VAULT_FEATURE", return an intent with no action set.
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
     * Resolves a package's user-visible label through the package manager and logs it; the
     * ApplicationInfoFlags overload used here exists only from API 33.
     */
    public final String getAppName(String packageName) {
        String appName;
        String logTag = LOG_TAG;
        hx2.z(packageName, "packageName");
        Context applicationContext = AccountHelper.contextOf(this.application).getApplicationContext();
        try {
            ApplicationInfo applicationInfo = applicationContext.getPackageManager().getApplicationInfo(packageName, PackageManager.ApplicationInfoFlags.of((long) PackageManager.GET_META_DATA));
            hx2.y(applicationInfo, "context.packageManager.g\u2026.GET_META_DATA.toLong()))");
            CharSequence label = applicationContext.getPackageManager().getApplicationLabel(applicationInfo);
            appName = label.toString();
            Log.d(logTag, "SecureVault app name = " + appName);
        } catch (PackageManager.NameNotFoundException e) {
            Log.d(logTag, "!!!App name not found for " + packageName + "!!!");
            // For any package that is not found, the result is the secure vault name from
            // resources.
            appName = applicationContext.getString(R.string.secure_vault_app_name);
            hx2.y(appName, "{\n            Log.d(LOG_…vault_app_name)\n        }");
        }
        return appName;
    }
    /**
     * Passes a card's preference key and 1 to counterPrefs.addToIntPref. Eight names have keys;
     * others, such as "PHISHING_DETECTION_FEATURE" or "FIND_MY_DEVICE_SECURITY_FEATURE", change
     * nothing. Example: "SECURE_VAULT_FEATURE" goes to pref_secure_folder_counter.
     */
    public final void incrementCardCounter(String cardName) {
        hx2.z(cardName, "cardName");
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
            counterPrefs.addToIntPref(1, preference);
        }
    }

    /**
     * True only when the vault package is reported enabled and xq3.Q also returns true for the
     * package manager and the vault intent from featureSettingsIntent; the non-short-circuit &
     * evaluates both checks every time.
     */
    public final boolean isSecureVaultInstalled() {
        Application application = this.application;
        Context applicationContext = application.getApplicationContext();
        hx2.y(applicationContext, "application.applicationContext");
        boolean isPackageInstalled = MotoSecureUtils.isPackageEnabled(applicationContext, "com.motorola.securevault");
        PackageManager packageManager = application.getApplicationContext().getPackageManager();
        hx2.y(packageManager, "application.applicationContext.packageManager");
        return isPackageInstalled & xq3.Q(packageManager, featureSettingsIntent("SECURE_VAULT_FEATURE"));
    }

    /**
     * Starts the refresh coroutine with a null dispatcher, where the init launch passes the main
     * one; each call starts a new job.
     */
    public final void refreshState() {
        SecurityHubUtils.createDispatchedJob(StateHelpers.scopeOf(this), null, 0, new MainActivityRefreshAction(this, null), 3);
    }

    /** The last malware scan as the scan cards show it; refresh() reads it from the scan preferences. */
    public final kotlinx.coroutines.flow.MutableStateFlow scanResultFlow = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(null);
    /**
     * Null until refresh finds a positive lastScanTime.
     */
    public final kotlinx.coroutines.flow.MutableStateFlow lastScanDateFlow = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(null);
    /**
     * Null until refresh finds a non-negative deviceScanState.
     */
    public final kotlinx.coroutines.flow.MutableStateFlow deviceStatusFlow = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(null);
    /**
     * Starts false rather than null, matching the default refresh uses when the key is absent.
     */
    public final kotlinx.coroutines.flow.MutableStateFlow scanCompletedFlow = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(Boolean.FALSE);

    /**
     * Reads the scan state kept in the device-protected app preferences: the level of the last scan
     * (scanResultCode, -1 none), its time (lastScanTime, 0 none), whether it completed (isScanCompleted)
     * and the device's scan availability (deviceScanState, -1 unknown).
     */
    public final void refresh() {
        // Runs synchronously on the caller's thread; each flow is set separately, so a collector
        // can briefly see a new value in one flow beside an old value in another.
        android.content.SharedPreferences prefs = com.motorola.motoaccount.ValueTag.getDeviceProtectedPrefs(this.application);
        int code = prefs.getInt("scanResultCode", -1);
        // Any negative code clears the result, not just -1; for example code 2 becomes a
        // ScanResult wrapping ScanStatus(2).
        this.scanResultFlow.setValue(code < 0 ? null : new com.motorola.motoaccount.ScanResult(new com.motorola.motoaccount.ScanStatus(code)));
        long time = prefs.getLong("lastScanTime", 0L);
        // Zero or negative times give null, so a stored 0 reads as no scan rather than the epoch
        // start.
        this.lastScanDateFlow.setValue(time <= 0L ? null : new java.util.Date(time));
        int deviceState = prefs.getInt("deviceScanState", -1);
        // Negative means unknown and gives null; for example 0 becomes DeviceStatus(0).
        this.deviceStatusFlow.setValue(deviceState < 0 ? null : new com.motorola.motoaccount.DeviceStatus(deviceState));
        this.scanCompletedFlow.setValue(prefs.getBoolean("isScanCompleted", false));
    }
}
