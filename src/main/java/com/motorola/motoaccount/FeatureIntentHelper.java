/*
 * Gathers device-security state from a features repository and a firmware repository into one view
 * model, turns feature and privacy keys into settings intents, and counts card taps in
 * preferences. The constructor caches the repositories' LiveData, sets two Compose flags to false,
 * builds the counter store and launches an initial load on the IO dispatcher. getFeatureIntent,
 * getLockScreenIntent and getPrivacyIntent read isSafetyCenterEnabled, which stays false until set
 * from outside this class, so it has to be set before intents are built. The availability checks
 * pair a support or package test with whether the built intent resolves.
 */
package com.motorola.motoaccount;

import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.util.Log;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.motorola.securityhub.R;

import kotlinx.coroutines.Dispatchers;
import androidx.lifecycle.MutableLiveData;

public final class FeatureIntentHelper
  extends ViewModel
{
  /**
   * The log tag is SecurityHubUtils' simple name; only getSecureVaultAppName logs with it.
   */
  public static final String TAG = SecurityHubUtils.class.getSimpleName();
  public final Application application;
  /**
   * Preference store for tap counters, built from the application context so it holds no activity;
   * incrementCounter is its only writer here.
   */
  public final MotoSecureHelper counterStore;
  public final FeaturesRepository featuresRepository;
  public final LiveData flowA;
  public final LiveData flowB;
  public final LiveData flowC;
  public final LiveData flowD;
  public final LiveData flowE;
  public final MutableLiveData flowF;
  public final LiveData flowG;
  public final LiveData flowH;
  /**
   * flowJ and flowK both start at false with structural equality, so writing an equal value is not
   * seen as a change; flowK can also be reassigned.
   */
  public final MutableState flowJ;
  public MutableState flowK;
  public final FirmwareRepository firmwareRepository;
  /**
   * Defaults to false. When true, the intent builders choose Safety Center and privacy-controls
   * actions over the classic security and privacy settings.
   */
  public boolean isSafetyCenterEnabled;
  /**
   * stateE to stateV are the values of the features repository's holders at construction time,
   * cast to MutableLiveData.
   */
  public final MutableLiveData stateE;
  public final MutableLiveData stateF;
  public final MutableLiveData stateG;
  public final MutableLiveData stateH;
  public final MutableLiveData stateI;
  public final MutableLiveData stateJ;
  public final MutableLiveData stateK;
  public final MutableLiveData stateL;
  public final MutableLiveData stateM;
  public final MutableLiveData stateN;
  public final MutableLiveData stateO;
  public final MutableLiveData stateP;
  public final MutableLiveData stateQ;
  public final MutableLiveData stateR;
  public final MutableLiveData stateS;
  public final MutableLiveData stateT;
  public final MutableLiveData stateU;
  public final MutableLiveData stateV;
  /**
   * stateW to stateZ, flowA to flowE, flowG and flowH come from the firmware repository getters;
   * among the flows, only flowF comes from the features repository.
   */
  public final LiveData stateW;
  public final LiveData stateX;
  public final LiveData stateY;
  public final LiveData stateZ;
  
  public FeatureIntentHelper(FeaturesRepository featuresRepositoryImpl, FirmwareRepository firmwareRepositoryImpl, Application application)
  {
    super();
    hx2.z(featuresRepositoryImpl, "featuresRepositoryImpl");
    hx2.z(firmwareRepositoryImpl, "firmwareRepositoryImpl");
    featuresRepository = featuresRepositoryImpl;
    firmwareRepository = firmwareRepositoryImpl;
    this.application = application;
    stateE = ((MutableLiveData)featuresRepositoryImpl.stateE.getValue());
    stateF = ((MutableLiveData)featuresRepositoryImpl.stateF.getValue());
    stateG = ((MutableLiveData)featuresRepositoryImpl.stateG.getValue());
    stateH = ((MutableLiveData)featuresRepositoryImpl.stateH.getValue());
    stateI = ((MutableLiveData)featuresRepositoryImpl.stateI.getValue());
    stateJ = ((MutableLiveData)featuresRepositoryImpl.stateJ.getValue());
    stateK = ((MutableLiveData)featuresRepositoryImpl.stateK.getValue());
    stateL = ((MutableLiveData)featuresRepositoryImpl.stateL.getValue());
    stateM = ((MutableLiveData)featuresRepositoryImpl.stateM.getValue());
    MutableLiveData extra = (MutableLiveData)featuresRepositoryImpl.extraState.getValue();
    stateN = ((MutableLiveData)featuresRepositoryImpl.stateN.getValue());
    stateO = ((MutableLiveData)featuresRepositoryImpl.stateO.getValue());
    stateP = ((MutableLiveData)featuresRepositoryImpl.stateP.getValue());
    stateQ = ((MutableLiveData)featuresRepositoryImpl.stateQ.getValue());
    stateR = ((MutableLiveData)featuresRepositoryImpl.stateR.getValue());
    stateS = ((MutableLiveData)featuresRepositoryImpl.stateS.getValue());
    MutableLiveData other = (MutableLiveData)featuresRepositoryImpl.otherState.getValue();
    stateT = ((MutableLiveData)featuresRepositoryImpl.stateT.getValue());
    stateU = ((MutableLiveData)featuresRepositoryImpl.stateU.getValue());
    stateV = ((MutableLiveData)featuresRepositoryImpl.stateV.getValue());
    stateW = firmwareRepositoryImpl.getIntegrityState();
    stateX = ((LiveData)firmwareRepositoryImpl.getDeveloperModeLiveData());
    stateY = ((LiveData)firmwareRepositoryImpl.getAdbEnabledLiveData());
    stateZ = ((LiveData)firmwareRepositoryImpl.getSafetyLiveData());
    flowA = firmwareRepositoryImpl.getEncryptionState();
    flowB = firmwareRepositoryImpl.getMagiskState();
    flowC = firmwareRepositoryImpl.getRootState();
    flowD = ((LiveData)firmwareRepositoryImpl.getLastUpdated());
    flowE = ((LiveData)firmwareRepositoryImpl.getCompromisedLiveData());
    flowF = ((MutableLiveData)featuresRepositoryImpl.flowF.getValue());
    flowG = ((LiveData)firmwareRepositoryImpl.getSnapshotLiveData());
    flowH = ((LiveData)firmwareRepositoryImpl.getRefreshRequestedLiveData());
    Boolean initial = Boolean.FALSE;
    flowJ = SnapshotStateKt.mutableStateOf(initial, SnapshotStateKt.structuralEqualityPolicy());
    flowK = SnapshotStateKt.mutableStateOf(initial, SnapshotStateKt.structuralEqualityPolicy());
    counterStore = new MotoSecureHelper(application.getApplicationContext(), (byte)0);
    // Launched last, after every field is set, because the task receives this. It runs on the IO
    // dispatcher in the scope StateHelpers gives for this view model.
    SecurityHubUtils.createDispatchedJob(StateHelpers.scopeOf(this), Dispatchers.getIO(), 0, new InitialLoadTask(this, null), 2);
  }
  
  /**
   * Static entry that launches a RefreshTask with false and no explicit dispatcher.
   * helper.getClass() makes a null helper throw NullPointerException before anything is launched.
   */
  public static void refresh(FeatureIntentHelper helper)
  {
    helper.getClass();
    SecurityHubUtils.createDispatchedJob(StateHelpers.scopeOf(helper), null, 0, new RefreshTask(null, helper, false), 3);
  }
  
  /**
   * Logs the attestation result first. Then it logs one line combining the ADB, encryption, flowB,
   * firmware-level, root, secure-hardware and last-scan values; LiveData without a value prints
   * null.
   */
  public final void logSecurityState()
  {
    ResponseParser.log("ATTESTATION RESULT : " + stateW.getValue());
    Object adbDebugEnabled = stateY.getValue();
    Object deviceEncryptionEnabled = flowA.getValue();
    String message = " isAdbDebugEnabled : " + adbDebugEnabled + ", isDeviceEncryptionEnabled : " + deviceEncryptionEnabled + " ";
    String withMagisk = message + ", isMagiskDetected: " + flowB.getValue();
    LiveData levelFlow = stateZ;
    SafetyResult level = (SafetyResult)levelFlow.getValue();
    // Both numbers come from stateZ, read twice. For example, score 80 with 2 issues logs
    // "FirmwareSecurityLevel :  80 , 2", and an empty stateZ logs "null , null".
    Integer levelValue = level != null ? Integer.valueOf(level.securityScore) : null;
    SafetyResult currentLevel = (SafetyResult)levelFlow.getValue();
    Integer subLevelValue = currentLevel != null ? Integer.valueOf(currentLevel.issueCount) : null;
    String withLevel = withMagisk + " FirmwareSecurityLevel :  " + levelValue + " , " + subLevelValue;
    Object deviceRoot = flowC.getValue();
    // Only the exact string "1" counts as secure hardware; "1" is also the default handed to the
    // property read.
    boolean secureHardware = "1".equals(SystemPropertyReader.get("ro.boot.secure_hardware", "1"));
    String withRoot = withLevel + " DeviceRoot: " + deviceRoot + ", isSecureHardware :" + secureHardware;
    ResponseParser.log(withRoot + " LastScanTime: " + flowD.getValue());
  }
  
  /**
   * A null feature throws NullPointerException from the string switch. showFeatureInfo is added
   * only for screen privacy, phishing, PIN scramble, secure power off, network protection and the
   * custom lock screen action.
   */
  public final Intent getFeatureIntent(String feature, boolean showFeatureInfo)
  {
    Intent intent = new Intent();
    switch (feature)
    {
    case "FIND_MY_DEVICE_SECURITY_FEATURE": 
      // With Safety Center, a settings action is used; otherwise an explicit component in the
      // services package is targeted.
      if (isSafetyCenterEnabled)
      {
        intent.setAction("com.google.android.gms.settings.FIND_MY_DEVICE_SETTINGS");
        return intent;
      }
      intent.setComponent(new ComponentName("com.google.android.gms", "com.google.android.gms.mdm.settings.FindMyDeviceSettingsActivity"));
      return intent;
    case "SCREEN_PRIVACY_FEATURE": 
      intent.setAction("com.motorola.intent.action.SECURE_LOCKED_SETTINGS");
      intent.putExtra("showFeatureInfo", showFeatureInfo);
      return intent;
    case "PHISHING_DETECTION_FEATURE": 
      intent.setAction("com.motorola.intent.action.PHISHING_DETECTION_SETTINGS");
      intent.putExtra("showFeatureInfo", showFeatureInfo);
      return intent;
    case "PIN_SCRAMBLING_SECURITY_FEATURE": 
      intent.setAction("com.motorola.intent.action.PIN_SCRAMBLE_SETTINGS");
      intent.putExtra("showFeatureInfo", showFeatureInfo);
      return intent;
    case "LOCKSCREEN_SECURITY_FEATURE": 
      // Probes the custom lock and network action and uses it only when something resolves it.
      // Otherwise it falls back to the platform screen-lock settings, with
      // LockNetworkAndSecuritySettings passed to putSettingsHighlight.
      if (isIntentResolvable(new Intent("com.motorola.intent.action.LOCK_NETWORK_SECURITY_SETTINGS")))
      {
        intent.setAction("com.motorola.intent.action.LOCK_NETWORK_SECURITY_SETTINGS");
        intent.putExtra("showFeatureInfo", showFeatureInfo);
        return intent;
      }
      intent.setAction("android.settings.SCREEN_LOCK_SETTINGS");
      AccountHelper.putSettingsHighlight("LockNetworkAndSecuritySettings", intent);
      return intent;
    case "SECURE_POWER_OFF_FEATURE": 
      intent.setAction("com.motorola.intent.action.SECURE_POWER_OFF_SETTINGS");
      intent.putExtra("showFeatureInfo", showFeatureInfo);
      return intent;
    case "NETWORK_PROTECTION_SECURITY_FEATURE": 
      intent.setAction("com.motorola.coresettingsext.action.NETWORK_PROTECTION_SETTINGS");
      intent.putExtra("showFeatureInfo", showFeatureInfo);
      return intent;
    case "SECURE_VAULT_FEATURE": 
      intent.setAction("com.motorola.securevault.LAUNCH_SECURE_VAULT");
      return intent;
    case "SIM_LOCK_FEATURE": 
      intent.setAction("com.motorola.intent.action.SIM_LOCK_SETTINGS");
      return intent;
    // Keys without a case, such as APP_LOCK_FEATURE, reach the generic security settings action
    // below.
    default: 
      break;
    }
    intent.setAction("android.settings.SECURITY_SETTINGS");
    return intent;
  }
  
  public final Intent getLockScreenIntent()
  {
    Intent intent;
    // Each branch also passes a settings key to putSettingsHighlight: AndroidLockScreen_personal
    // for Safety Center, and unlock_set_or_change for security settings.
    if (isSafetyCenterEnabled)
    {
      intent = new Intent();
      intent.setAction("android.intent.action.SAFETY_CENTER");
      AccountHelper.putSettingsHighlight("AndroidLockScreen_personal", intent);
    }
    else
    {
      intent = new Intent();
      intent.setAction("android.settings.SECURITY_SETTINGS");
      AccountHelper.putSettingsHighlight("unlock_set_or_change", intent);
    }
    return intent;
  }
  
  /**
   * Unlike getFeatureIntent, an unknown item returns an Intent with no action or component; a null
   * item throws from the switch.
   */
  public final Intent getPrivacyIntent(String item)
  {
    Intent intent = new Intent();
    switch (item)
    {
    case "PERMISSION_MANAGER": 
      intent.setAction("com.motorola.intent.action.MANAGE_PERMISSIONS");
      return intent;
    case "PRIVACY_CONTROLS": 
      if (isSafetyCenterEnabled)
      {
        intent.setAction("android.settings.PRIVACY_CONTROLS");
        return intent;
      }
      intent.setAction("android.settings.PRIVACY_SETTINGS");
      return intent;
    case "SAFETY_AND_EMERGENCY": 
      intent.setAction("com.motorola.intent.action.EMERGENCY_SETTINGS");
      return intent;
    case "PRIVACY_SECURITY": 
      intent.setAction(isSafetyCenterEnabled ? "android.intent.action.SAFETY_CENTER" : "android.settings.SECURITY_SETTINGS");
      return intent;
    case "PRIVACY_DASHBOARD": 
      intent.setAction("com.motorola.intent.action.REVIEW_PERMISSION_USAGE");
      return intent;
    default: 
      break;
    }
    return intent;
  }
  
  public final String getSecureVaultAppName(String packageName)
  {
    String tag = TAG;
    hx2.z(packageName, "packageName");
    Context context = AccountHelper.contextOf(application).getApplicationContext();
    try
    {
      // Flag value 128 is PackageManager.GET_META_DATA, and ApplicationInfoFlags needs API 33 or
      // later; the label is read from the returned info.
      ApplicationInfo applicationInfo = context.getPackageManager().getApplicationInfo(packageName, PackageManager.ApplicationInfoFlags.of(128L));
      hx2.y(applicationInfo, "getApplicationInfo(...)");
      String appName = context.getPackageManager().getApplicationLabel(applicationInfo).toString();
      Log.d(tag, "SecureVault app name = " + appName);
      return appName;
    }
    catch (PackageManager.NameNotFoundException e)
    {
      // Only a missing package is caught: it is logged and the secure_vault_app_name string
      // resource is returned; other exceptions propagate.
      Log.d(tag, "!!!App name not found for " + packageName + "!!!");
      String fallbackName = context.getString(R.string.secure_vault_app_name);
      hx2.w(fallbackName);
      return fallbackName;
    }
  }
  
  /**
   * Each known card key passes its own preference key to incrementCounter, and unknown keys do
   * nothing. PHISHING_DETECTION_FEATURE has no case here, so its taps are not counted.
   * APP_LOCK_FEATURE, SECURITY_FEATURE_STATE and DEVICE_UNLOCK_FEATURE are counted even though no
   * intent builder handles them.
   */
  public final void recordCardTap(String cardName)
  {
    hx2.z(cardName, "cardName");
    switch (cardName)
    {
    case "FIND_MY_DEVICE_SECURITY_FEATURE": 
      incrementCounter("prefs_google_device_finder_counter");
      return;
    case "APP_LOCK_FEATURE": 
      incrementCounter("prefs_app_lock_counter");
      return;
    case "SCREEN_PRIVACY_FEATURE": 
      incrementCounter("prefs_secure_camera_and_mic_counter");
      return;
    case "PERMISSION_MANAGER": 
      incrementCounter("pref_permission_counter");
      return;
    case "SECURITY_FEATURE_STATE": 
      incrementCounter("prefs_google_security_update_counter");
      return;
    case "PRIVACY_CONTROLS": 
      incrementCounter("pref_privacy_control_counter");
      return;
    case "PIN_SCRAMBLING_SECURITY_FEATURE": 
      incrementCounter("pref_pin_scramble_counter");
      return;
    case "LOCKSCREEN_SECURITY_FEATURE": 
      incrementCounter("pref_lock_screen_counter");
      return;
    case "SECURE_POWER_OFF_FEATURE": 
      incrementCounter("prefs_secure_power_off_counter");
      return;
    case "DEVICE_UNLOCK_FEATURE": 
      incrementCounter("prefs_device_unlock_counter");
      return;
    case "NETWORK_PROTECTION_SECURITY_FEATURE": 
      incrementCounter("pref_network_protection_counter");
      return;
    case "SAFETY_AND_EMERGENCY": 
      incrementCounter("pref_safety_emergency_counter");
      return;
    case "PRIVACY_SECURITY": 
      incrementCounter("pref_security_counter");
      return;
    case "SECURE_VAULT_FEATURE": 
      incrementCounter("pref_secure_folder_counter");
      return;
    case "SIM_LOCK_FEATURE": 
      incrementCounter("prefs_sim_lock_counter");
      return;
    case "PRIVACY_DASHBOARD": 
      incrementCounter("pref_privacy_dash_counter");
      return;
    default: 
      break;
    }
  }
  
  public final void incrementCounter(String key)
  {
    // Passes 1 and the key to the store's addToIntPref; each counted tap makes exactly one such
    // call.
    counterStore.addToIntPref(1, key);
  }
  
  public final boolean isIntentResolvable(Intent intent)
  {
    // Uses the application context's PackageManager, so the result does not depend on any
    // activity.
    PackageManager packageManager = application.getApplicationContext().getPackageManager();
    hx2.y(packageManager, "getPackageManager(...)");
    return xq3.Q(packageManager, intent);
  }
  
  public final boolean isPhishingDetectionAvailable()
  {
    // The && stops before the intent is built and resolved when the config reports no support;
    // both must hold for true.
    if ((FeatureSupport.INSTANCE.config().isPhishingDetectionSupported()) && (isIntentResolvable(getFeatureIntent("PHISHING_DETECTION_FEATURE", true)))) {
      return true;
    }
    return false;
  }
  
  public final boolean isSecurePowerOffAvailable()
  {
    // Same order as the phishing check: config support comes first, and the intent is resolved
    // only when that passes.
    if ((FeatureSupport.INSTANCE.config().isSecurePowerOffSupported()) && (isIntentResolvable(getFeatureIntent("SECURE_POWER_OFF_FEATURE", true)))) {
      return true;
    }
    return false;
  }
  
  public final boolean isSecureVaultAvailable()
  {
    Context context = application.getApplicationContext();
    hx2.y(context, "getApplicationContext(...)");
    boolean enabled = MotoSecureUtils.isPackageEnabled(context, "com.motorola.securevault");
    // The non-short-circuit & means the intent is resolved even when the package is disabled; true
    // needs both.
    return isIntentResolvable(getFeatureIntent("SECURE_VAULT_FEATURE", true)) & enabled;
  }
  
  public final void startRefreshJob()
  {
    // Same launch as refresh but with RefreshJobTask, run in this view model's scope without an
    // explicit dispatcher.
    SecurityHubUtils.createDispatchedJob(StateHelpers.scopeOf(this), null, 0, new RefreshJobTask(this, null), 3);
  }
}
