package com.motorola.motoaccount;

import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.util.Log;

import com.motorola.securityhub.R;

/**
 * Builds settings intents for security and privacy cards, counts card taps, and holds state read
 * from the features and firmware repositories.
 */
public final class FeatureIntentHelper
  extends on3
{
  /**
   * Uses the simple name of SecurityHubUtils, so these log lines appear under that tag and not
   * this class's name.
   */
  public static final String TAG = SecurityHubUtils.class.getSimpleName();
  public final Application application;
  public final MotoSecureHelper counterStore;
  public final FeaturesRepository featuresRepository;
  public final cy1 flowA;
  public final cy1 flowB;
  public final cy1 flowC;
  public final cy1 flowD;
  public final cy1 flowE;
  public final cy1 flowF;
  public final cy1 flowG;
  public final cy1 flowH;
  public final ObservableValue flowJ;
  public ObservableValue flowK;
  public final FirmwareRepository firmwareRepository;
  public boolean isSafetyCenterEnabled;
  public final cy1 stateE;
  public final cy1 stateF;
  public final cy1 stateG;
  public final cy1 stateH;
  public final cy1 stateI;
  public final cy1 stateJ;
  public final cy1 stateK;
  public final cy1 stateL;
  public final cy1 stateM;
  public final cy1 stateN;
  public final cy1 stateO;
  public final cy1 stateP;
  public final cy1 stateQ;
  public final cy1 stateR;
  public final cy1 stateS;
  public final cy1 stateT;
  public final cy1 stateU;
  public final cy1 stateV;
  public final cy1 stateW;
  public final cy1 stateX;
  public final cy1 stateY;
  public final cy1 stateZ;
  
  public FeatureIntentHelper(FeaturesRepository featuresRepositoryImpl, FirmwareRepository firmwareRepositoryImpl, Application application)
  {
    super();
    hx2.z(featuresRepositoryImpl, "featuresRepositoryImpl");
    hx2.z(firmwareRepositoryImpl, "firmwareRepositoryImpl");
    featuresRepository = featuresRepositoryImpl;
    firmwareRepository = firmwareRepositoryImpl;
    this.application = application;
    // Each state field keeps the object that getValue returned during construction. The field
    // itself is never reassigned afterwards.
    stateE = ((cy1)featuresRepositoryImpl.stateE.getValue());
    stateF = ((cy1)featuresRepositoryImpl.stateF.getValue());
    stateG = ((cy1)featuresRepositoryImpl.stateG.getValue());
    stateH = ((cy1)featuresRepositoryImpl.stateH.getValue());
    stateI = ((cy1)featuresRepositoryImpl.stateI.getValue());
    stateJ = ((cy1)featuresRepositoryImpl.stateJ.getValue());
    stateK = ((cy1)featuresRepositoryImpl.stateK.getValue());
    stateL = ((cy1)featuresRepositoryImpl.stateL.getValue());
    stateM = ((cy1)featuresRepositoryImpl.stateM.getValue());
    cy1 extra = (cy1)featuresRepositoryImpl.extraState.getValue();
    stateN = ((cy1)featuresRepositoryImpl.stateN.getValue());
    stateO = ((cy1)featuresRepositoryImpl.stateO.getValue());
    stateP = ((cy1)featuresRepositoryImpl.stateP.getValue());
    stateQ = ((cy1)featuresRepositoryImpl.stateQ.getValue());
    stateR = ((cy1)featuresRepositoryImpl.stateR.getValue());
    stateS = ((cy1)featuresRepositoryImpl.stateS.getValue());
    cy1 other = (cy1)featuresRepositoryImpl.otherState.getValue();
    stateT = ((cy1)featuresRepositoryImpl.stateT.getValue());
    stateU = ((cy1)featuresRepositoryImpl.stateU.getValue());
    stateV = ((cy1)featuresRepositoryImpl.stateV.getValue());
    stateW = firmwareRepositoryImpl.getAttestationResult();
    stateX = ((cy1)firmwareRepositoryImpl.stateX.getValue());
    stateY = ((cy1)firmwareRepositoryImpl.adbDebugEnabled.getValue());
    stateZ = ((cy1)firmwareRepositoryImpl.firmwareSecurityLevel.getValue());
    flowA = firmwareRepositoryImpl.getDeviceEncryptionEnabled();
    flowB = firmwareRepositoryImpl.getMagiskDetected();
    flowC = firmwareRepositoryImpl.getDeviceRoot();
    flowD = ((cy1)firmwareRepositoryImpl.lastScanTime.getValue());
    flowE = ((cy1)firmwareRepositoryImpl.flowE.getValue());
    flowF = ((cy1)featuresRepositoryImpl.flowF.getValue());
    flowG = ((cy1)firmwareRepositoryImpl.flowG.getValue());
    flowH = ((cy1)firmwareRepositoryImpl.flowH.getValue());
    // Both observable flags start false. flowK is not final and can be replaced later.
    Boolean initial = Boolean.FALSE;
    flowJ = androidx.compose.runtime.d.i(initial);
    flowK = androidx.compose.runtime.d.i(initial);
    // The counter store is built from the application context, so it does not hold on to any
    // activity.
    counterStore = new MotoSecureHelper(application.getApplicationContext(), (byte)0);
    // Starts the initial load on the worker dispatcher in this helper's scope. The constructor
    // returns without waiting for the load to finish.
    SecurityHubUtils.createDispatchedJob(StateHelpers.scopeOf(this), DispatcherSource.worker, 0, new InitialLoadTask(this, null), 2);
  }
  
  public static void refresh(FeatureIntentHelper helper)
  {
    // Throws NullPointerException for a null helper before any job is scheduled.
    helper.getClass();
    // Passes a null dispatcher, unlike the worker dispatcher used for the initial load.
    SecurityHubUtils.createDispatchedJob(StateHelpers.scopeOf(helper), null, 0, new RefreshTask(null, helper, false), 3);
  }
  
  /**
   * Logs the current value of each state at the moment of the call. When no SecurityLevel is set,
   * both the level and the subLevel log as null.
   */
  public final void logSecurityState()
  {
    ResponseParser.log("ATTESTATION RESULT : " + stateW.d());
    Object adbDebugEnabled = stateY.d();
    Object deviceEncryptionEnabled = flowA.d();
    String message = " isAdbDebugEnabled : " + adbDebugEnabled + ", isDeviceEncryptionEnabled : " + deviceEncryptionEnabled + " ";
    String withMagisk = message + ", isMagiskDetected: " + flowB.d();
    oj1 levelFlow = stateZ;
    SecurityLevel level = (SecurityLevel)levelFlow.d();
    Integer levelValue = level != null ? Integer.valueOf(level.level) : null;
    SecurityLevel currentLevel = (SecurityLevel)levelFlow.d();
    Integer subLevelValue = currentLevel != null ? Integer.valueOf(currentLevel.subLevel) : null;
    String withLevel = withMagisk + " FirmwareSecurityLevel :  " + levelValue + " , " + subLevelValue;
    Object deviceRoot = flowC.d();
    // An unset property defaults to "1", so a missing value is logged as secure hardware.
    boolean secureHardware = "1".equals(SystemProps.get("ro.boot.secure_hardware", "1"));
    String withRoot = withLevel + " DeviceRoot: " + deviceRoot + ", isSecureHardware :" + secureHardware;
    ResponseParser.log(withRoot + " LastScanTime: " + flowD.d());
  }
  
  /**
   * Any unknown feature falls through to the general security settings. Only some cases add the
   * showFeatureInfo extra; Find My Device, secure vault, SIM lock and the fallbacks ignore it.
   */
  public final Intent getFeatureIntent(String feature, boolean showFeatureInfo)
  {
    Intent intent = new Intent();
    switch (feature)
    {
    case "FIND_MY_DEVICE_SECURITY_FEATURE": 
      // With Safety Center on, an action is used. Otherwise an explicit component in the Google
      // Play services package is targeted.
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
      // The Motorola action is used only if something resolves it. Otherwise the screen-lock
      // settings open with the highlight key set.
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
    default: 
      break;
    }
    intent.setAction("android.settings.SECURITY_SETTINGS");
    return intent;
  }
  
  /**
   * Safety Center and the plain security settings each get a different highlight key, so the key
   * must stay matched to its action.
   */
  public final Intent getLockScreenIntent()
  {
    Intent intent;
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
   * An unknown item returns an intent with no action set, unlike getFeatureIntent, which falls
   * back to the security settings.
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
  
  /**
   * Looks up the label of the given package. If the package is not installed, it logs the fact and
   * returns the bundled secure_vault_app_name string instead.
   */
  public final String getSecureVaultAppName(String packageName)
  {
    String tag = TAG;
    hx2.z(packageName, "packageName");
    Context context = AccountHelper.contextOf(application).getApplicationContext();
    try
    {
      // Flag 128 is PackageManager.GET_META_DATA. ApplicationInfoFlags exists only from API 33, so
      // this call needs that level.
      ApplicationInfo applicationInfo = context.getPackageManager().getApplicationInfo(packageName, PackageManager.ApplicationInfoFlags.of(128L));
      hx2.y(applicationInfo, "getApplicationInfo(...)");
      String appName = context.getPackageManager().getApplicationLabel(applicationInfo).toString();
      Log.d(tag, "SecureVault app name = " + appName);
      return appName;
    }
    catch (PackageManager.NameNotFoundException e)
    {
      Log.d(tag, "!!!App name not found for " + packageName + "!!!");
      String fallbackName = context.getString(R.string.secure_vault_app_name);
      hx2.w(fallbackName);
      return fallbackName;
    }
  }
  
  /**
   * Each known card adds 1 under its own counter key, and unknown names are ignored. The keys mix
   * "pref_" and "prefs_" prefixes, and renaming one starts a fresh count. APP_LOCK, DEVICE_UNLOCK
   * and SECURITY_FEATURE_STATE are counted here but have no case in getFeatureIntent.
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
    counterStore.add(1, key);
  }
  
  public final boolean isIntentResolvable(Intent intent)
  {
    PackageManager packageManager = application.getApplicationContext().getPackageManager();
    hx2.y(packageManager, "getPackageManager(...)");
    return xq3.Q(packageManager, intent);
  }
  
  public final boolean isPhishingDetectionAvailable()
  {
    // The && short-circuits, so the resolve query runs only when the config reports support.
    if ((FeatureSupport.INSTANCE.config().isPhishingDetectionSupported()) && (isIntentResolvable(getFeatureIntent("PHISHING_DETECTION_FEATURE", true)))) {
      return true;
    }
    return false;
  }
  
  public final boolean isSecurePowerOffAvailable()
  {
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
    // The non-short-circuit & means the resolve query runs even when the package is disabled.
    return isIntentResolvable(getFeatureIntent("SECURE_VAULT_FEATURE", true)) & enabled;
  }
  
  public final void startRefreshJob()
  {
    // Runs RefreshJobTask, a different task from the RefreshTask scheduled by refresh.
    SecurityHubUtils.createDispatchedJob(StateHelpers.scopeOf(this), null, 0, new RefreshJobTask(this, null), 3);
  }
}
