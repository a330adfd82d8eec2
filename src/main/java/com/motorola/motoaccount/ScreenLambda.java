/*
 * Builds the body of a two-argument Compose content lambda: the first argument is the Composer,
 * the second a Number of change flags, and each branch emits one screen for the object in target.
 * Every branch first tries to skip unchanged composition. Otherwise it casts target to the type
 * that branch expects, remembers helper objects in the Composer's slots keyed on their inputs, and
 * calls shared screen builders, returning Unit. The home screen branch does most of the work,
 * assembling five categories of FeatureItem rows from strings, intents and availability checks
 * before handing them to ConfigReader.mainScreen.
 */
package com.motorola.motoaccount;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.os.UserManager;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import androidx.compose.runtime.saveable.Saver;
import androidx.compose.runtime.saveable.SaverKt;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.google.android.gms.maps.model.Dash;
import com.google.android.gms.maps.model.Gap;
import com.google.android.gms.maps.model.PatternItem;
import com.motorola.securityhub.ManageSpaceActivity;
import com.motorola.securityhub.R;
import com.motorola.securityhub.securelock.ui.SecureLockActivity;
import com.motorola.securityhub.securelock.ui.WifiScanActivity;
import com.motorola.securityhub.ui.view.MainActivity;
import com.motorola.securityhub.ui.view.RatingActivity;
import com.motorola.securityhub.ui.view.TipsActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;

/**
 * Compose content for several screens; {@link #kind} selects the screen and
 * {@link #target} holds the activity or record it renders.
 */
public final class ScreenLambda implements TwoArgFunction {
    /**
     * Values 0 to 6 select their own branch, and any other value falls to the Wi-Fi scan branch.
     * target must be of the type that branch casts to, or invoke throws ClassCastException.
     */
    public final int kind;
    public final Object target;

    /**
     * Stores kind and target as given. Nothing is computed until invoke runs, so each composition
     * reads the target's current state.
     */
    public ScreenLambda(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Sentinel that rememberedValue returns for a slot that holds nothing yet. The branches
        // compare against it by identity to decide whether to build and store a new object.
        Object emptyValue = ComposerConstants.EMPTY;
        // Every branch returns this single Unit instance, whether it drew its screen or skipped.
        Unit unit = Unit.INSTANCE;
        Object obj3 = this.target;
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) obj;
                // Nothing changed since the last composition: skip this group.
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // With no keys, the saved state is never reset by a key change; copyOf with
                    // length 0 just yields another empty array.
                    Object[] inputs = new Object[0];
                    // The Context is read from LocalContext during composition, and its identity
                    // drives the initializer check below.
                    Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
                    Object[] inputsCopy = Arrays.copyOf(inputs, 0);
                    SaveLambda saveLambda = new SaveLambda(6);
                    RestoreLambda restoreLambda = new RestoreLambda(5, context);
                    Saver autoSaver = SaverKt.autoSaver();
                    // rememberSaveable receives this Saver, built from the save lambda and a
                    // restore lambda that holds the current Context, so saved state is written and
                    // read back through those two.
                    Saver saver = SaverKt.Saver(saveLambda, restoreLambda);
                    // The initializer lambda is rebuilt when the Context instance differs from the
                    // one seen last time, or when the slot is still empty on first composition.
                    // Otherwise the stored lambda is reused, so rememberSaveable sees a stable
                    // initializer.
                    boolean contextChanged = composer.changedInstance(context);
                    Object initializer = composer.rememberedValue();
                    if (contextChanged || initializer == emptyValue) {
                        initializer = new ContextLambda(context, 7);
                        composer.updateRememberedValue(initializer);
                    }
                    // The resulting RememberedState is passed unchanged to mainScreen at the end
                    // of this branch.
                    RememberedState state = (RememberedState) CommonUtils.rememberSaveable(inputsCopy, saver,
                            (NoArgFunction) initializer, composer, 0, 4);
                    int stable = MainActivity.STABLE;
                    MainActivity mainActivity = (MainActivity) obj3;
                    // Both flows are read as Compose State, so a change in login status or avatar
                    // recomposes this content and re-runs the check below.
                    State loggedIn = StateHelpers.collectAsState(mainActivity.getAccountViewModel().loggedIn, composer);
                    State avatar = StateHelpers.collectAsState(mainActivity.getAccountViewModel().avatar, composer);
                    // Only a logged-in account with no avatar yet triggers the UKI info request.
                    // Because the check runs during composition, it fires again on each
                    // recomposition while those two values hold.
                    if (CommonUtils.areEqual((Boolean) loggedIn.getValue(), Boolean.TRUE) && (Bitmap) avatar.getValue() == null) {
                        mainActivity.getApplicationContext();
                        // The account view model is stored in CommonUtils before the request is
                        // sent, so code reading CommonUtils.accountViewModel sees this activity's
                        // model by the time ukiInfoCallback is handed over.
                        CommonUtils.accountViewModel = mainActivity.getAccountViewModel();
                        MotoIdApiManager.getInstance().getUkiInfo(CommonUtils.ukiInfoCallback);
                    }
                    // viewModel is the activity's main view model and supplies the intents and
                    // availability checks for the rows below.
                    FeatureIntentHelper viewModel = mainActivity.getMainViewModel();
                    String string = mainActivity.getString(R.string.home_screen_category_data_security);
                    CommonUtils.checkNotNull(string, "getString(...)");
                    String string2 = mainActivity.getString(R.string.secure_vault_app_name);
                    CommonUtils.checkNotNull(string2, "getString(...)");
                    // Every key built below passes an Integer as its third argument. All items use
                    // 0 except device unlock, which uses 1.
                    Integer zero = 0;
                    FeatureKey featureKey = new FeatureKey("SECURE_VAULT_FEATURE", true, zero);
                    String tag = FeatureIntentHelper.TAG;
                    // Feature rows get their launch intent from getFeatureIntent with the row's
                    // key and true. The security, privacy and safety rows use getPrivacyIntent
                    // instead, and a few rows build their intent directly.
                    Intent f = viewModel.getFeatureIntent("SECURE_VAULT_FEATURE", true);
                    // Secure vault counts as available only when isSecureVaultAvailable is true
                    // and stateT holds exactly FALSE; a null or TRUE value makes z false.
                    boolean z = viewModel.isSecureVaultAvailable()
                            && CommonUtils.areEqual(viewModel.stateT.getValue(), Boolean.FALSE);
                    FeatureItem featureItem = new FeatureItem(R.drawable.ic_secure_folder_on, string2, featureKey, f, z,
                            R.drawable.ic_secure_folder, 16);
                    String string3 = mainActivity.getString(R.string.sim_lock);
                    CommonUtils.checkNotNull(string3, "getString(...)");
                    FeatureKey featureKey2 = new FeatureKey("SIM_LOCK_FEATURE", false, zero);
                    Intent f2 = viewModel.getFeatureIntent("SIM_LOCK_FEATURE", true);
                    // SIM lock availability is what isIntentResolvable reports for a freshly built
                    // SIM lock intent, not for f2.
                    boolean l = viewModel.isIntentResolvable(viewModel.getFeatureIntent("SIM_LOCK_FEATURE", true));
                    FeatureItem featureItem2 = new FeatureItem(R.drawable.ic_sim_lock, string3, featureKey2, f2, l, 0, 80);
                    String string4 = mainActivity.getString(R.string.check_security_updates);
                    CommonUtils.checkNotNull(string4, "getString(...)");
                    FeatureKey featureKey3 = new FeatureKey("SECURITY_FEATURE_STATE", false, zero);
                    Intent g;
                    // With Safety Center enabled, the row opens the Safety Center action tagged
                    // with the GoogleSecurityUpdates_personal highlight key. Otherwise it opens
                    // the security settings action tagged with the patch level key.
                    if (viewModel.isSafetyCenterEnabled) {
                        g = new Intent();
                        g.setAction("android.intent.action.SAFETY_CENTER");
                        AccountHelper.putSettingsHighlight("GoogleSecurityUpdates_personal", g);
                    } else {
                        g = new Intent();
                        g.setAction("android.settings.SECURITY_SETTINGS");
                        AccountHelper.putSettingsHighlight("security_status_security_patch_level", g);
                    }
                    // The security updates row passes false for availability, whichever intent was
                    // chosen above.
                    FeatureItem featureItem3 = new FeatureItem(R.drawable.ic_security_updates, string4, featureKey3, g, false, 0, 112);
                    String string5 = mainActivity.getString(R.string.security);
                    CommonUtils.checkNotNull(string5, "getString(...)");
                    FeatureKey featureKey4 = new FeatureKey("PRIVACY_SECURITY", false, zero);
                    // The security row opens the PRIVACY_SECURITY privacy intent and, like
                    // security updates, passes false for availability.
                    Intent h = viewModel.getPrivacyIntent("PRIVACY_SECURITY");
                    FeatureItem featureItem4 = new FeatureItem(R.drawable.ic_android_settings, string5, featureKey4, h, false, 0, 112);
                    String string6 = mainActivity.getString(R.string.app_lock);
                    CommonUtils.checkNotNull(string6, "getString(...)");
                    FeatureKey featureKey5 = new FeatureKey("APP_LOCK_FEATURE", true, zero);
                    // App lock names an explicit activity in another package, so no resolvability
                    // check is made. Its availability comes from the app lock config flag and the
                    // user check below.
                    Intent intent = new Intent();
                    intent.setPackage("com.motorola.motosecurecore");
                    intent.setClassName("com.motorola.motosecurecore",
                            "com.motorola.motosecurecore.activity.AppLockerActivity");
                    FeatureSupport configProvider = FeatureSupport.INSTANCE;
                    boolean appLockSupported = configProvider.config().isAppLockSupported();
                    // getSystemService may return null or an unexpected object, so the result is
                    // type-checked. A missing UserManager counts as not the system user, which
                    // leaves the item unavailable.
                    Object systemService = mainActivity.getApplicationContext().getSystemService("user");
                    UserManager userManager;
                    if (systemService instanceof UserManager) {
                        userManager = (UserManager) systemService;
                    } else {
                        userManager = null;
                    }
                    boolean systemUser = userManager != null ? userManager.isSystemUser() : false;
                    // The non-short-circuit & still requires both flags; for example, config
                    // support true on a secondary user gives false.
                    FeatureItem featureItem5 = new FeatureItem(R.drawable.ic_app_lock_on, string6, featureKey5, intent,
                            appLockSupported & systemUser, R.drawable.ic_app_lock, 16);
                    // Slots are filled out of creation order, giving the display order secure
                    // vault, app lock, SIM lock, security settings, security updates, secure power
                    // off.
                    FeatureItem[] featureItems = new FeatureItem[6];
                    featureItems[0] = featureItem;
                    String string7 = mainActivity.getString(R.string.secure_turnoff);
                    CommonUtils.checkNotNull(string7, "getString(...)");
                    FeatureKey featureKey6 = new FeatureKey("SECURE_POWER_OFF_FEATURE", true, zero);
                    Intent f3 = viewModel.getFeatureIntent("SECURE_POWER_OFF_FEATURE", true);
                    // Secure power off relies on its own availability check instead of intent
                    // resolution.
                    boolean n = viewModel.isSecurePowerOffAvailable();
                    FeatureItem featureItem6 = new FeatureItem(R.drawable.ic_secure_turnon, string7, featureKey6, f3, n,
                            R.drawable.ic_secure_turnoff, 16);
                    featureItems[1] = featureItem5;
                    featureItems[2] = featureItem2;
                    featureItems[3] = featureItem4;
                    featureItems[4] = featureItem3;
                    featureItems[5] = featureItem6;
                    ArrayList dataSecurityItems = CollectionsKt.arrayListOf(featureItems);
                    // Category ids run 1 to 5 in the order the categories take in the final list.
                    FeatureCategory dataSecurity = new FeatureCategory(1, string, dataSecurityItems);
                    String string8 = mainActivity.getString(R.string.home_screen_category_lock_screen);
                    CommonUtils.checkNotNull(string8, "getString(...)");
                    String string9 = mainActivity.getString(R.string.feature_device_unlock);
                    CommonUtils.checkNotNull(string9, "getString(...)");
                    Integer one = 1;
                    // Device unlock opens the lock screen intent and passes false for
                    // availability.
                    FeatureKey featureKey7 = new FeatureKey("DEVICE_UNLOCK_FEATURE", false, one);
                    Intent g2 = viewModel.getLockScreenIntent();
                    FeatureItem featureItem7 = new FeatureItem(R.drawable.ic_device_unlock, string9, featureKey7, g2, false, 0, 112);
                    String string10 = mainActivity.getString(R.string.main_screen_tip_title_auto_lock);
                    CommonUtils.checkNotNull(string10, "getString(...)");
                    Integer zero2 = 0;
                    FeatureKey featureKey8 = new FeatureKey("SECURE_LOCK_FEATURE", true, zero2);
                    // Auto lock launches this app's own SecureLockActivity, yet its availability
                    // is judged by whether the SECURE_LOCK_FEATURE intent resolves, combined with
                    // the system user check.
                    Intent secureLockIntent = new Intent(mainActivity, SecureLockActivity.class);
                    boolean l2 = viewModel.isIntentResolvable(viewModel.getFeatureIntent("SECURE_LOCK_FEATURE", true));
                    Object systemService1 = mainActivity.getApplicationContext().getSystemService("user");
                    UserManager userManager1;
                    if (systemService1 instanceof UserManager) {
                        userManager1 = (UserManager) systemService1;
                    } else {
                        userManager1 = null;
                    }
                    // Same guarded UserManager lookup as for app lock; a missing service makes
                    // auto lock unavailable.
                    boolean systemUser1 = userManager1 != null ? userManager1.isSystemUser() : false;
                    FeatureItem featureItem8 = new FeatureItem(R.drawable.ic_auto_lock_on, string10, featureKey8, secureLockIntent,
                            l2 & systemUser1, R.drawable.ic_auto_lock_off, 16);
                    String string11 = mainActivity.getString(R.string.security_feature_pin_pad_scramble);
                    CommonUtils.checkNotNull(string11, "getString(...)");
                    FeatureKey featureKey9 = new FeatureKey("PIN_SCRAMBLING_SECURITY_FEATURE", true, zero2);
                    Intent f4 = viewModel.getFeatureIntent("PIN_SCRAMBLING_SECURITY_FEATURE", true);
                    boolean l3 = viewModel.isIntentResolvable(viewModel.getFeatureIntent("PIN_SCRAMBLING_SECURITY_FEATURE", true));
                    FeatureItem featureItem9 = new FeatureItem(R.drawable.ic_pin_pad_scramble_on, string11, featureKey9, f4, l3,
                            R.drawable.ic_pin_pad_scramble, 16);
                    String string12 = mainActivity.getString(R.string.security_feature_screen_privacy);
                    CommonUtils.checkNotNull(string12, "getString(...)");
                    FeatureKey featureKey10 = new FeatureKey("SCREEN_PRIVACY_FEATURE", true, zero2);
                    Intent f5 = viewModel.getFeatureIntent("SCREEN_PRIVACY_FEATURE", true);
                    boolean screenPrivacyEnabled;
                    // Screen privacy needs the config flag, a resolvable intent and the system
                    // user. With && the user lookup runs only when the first two already hold.
                    if (configProvider.config().isScreenPrivacySupported()
                            && viewModel.isIntentResolvable(viewModel.getFeatureIntent("SCREEN_PRIVACY_FEATURE", true))) {
                        Object systemService2 = mainActivity.getApplicationContext().getSystemService("user");
                        UserManager userManager2;
                        if (systemService2 instanceof UserManager) {
                            userManager2 = (UserManager) systemService2;
                        } else {
                            userManager2 = null;
                        }
                        if (userManager2 != null ? userManager2.isSystemUser() : false) {
                            screenPrivacyEnabled = true;
                        } else {
                            screenPrivacyEnabled = false;
                        }
                    } else {
                        screenPrivacyEnabled = false;
                    }
                    // Lock screen display order is auto lock, lock screen network security, PIN
                    // pad scramble, screen privacy, device unlock.
                    FeatureItem[] featureItems2 = new FeatureItem[5];
                    featureItems2[0] = featureItem8;
                    FeatureItem featureItem10 = new FeatureItem(R.drawable.ic_screen_privacy_on, string12, featureKey10, f5,
                            screenPrivacyEnabled, R.drawable.ic_screen_privacy, 16);
                    String string13 = mainActivity.getString(R.string.feature_lock_network_security);
                    CommonUtils.checkNotNull(string13, "getString(...)");
                    FeatureKey featureKey11 = new FeatureKey("LOCKSCREEN_SECURITY_FEATURE", true, zero2);
                    Intent f6 = viewModel.getFeatureIntent("LOCKSCREEN_SECURITY_FEATURE", true);
                    boolean l4 = viewModel.isIntentResolvable(viewModel.getFeatureIntent("LOCKSCREEN_SECURITY_FEATURE", true));
                    featureItems2[1] = new FeatureItem(R.drawable.ic_lock_screen_security, string13, featureKey11, f6, l4,
                            R.drawable.ic_lock_screen_security_off, 16);
                    featureItems2[2] = featureItem9;
                    featureItems2[3] = featureItem10;
                    featureItems2[4] = featureItem7;
                    ArrayList lockScreenItems = CollectionsKt.arrayListOf(featureItems2);
                    FeatureCategory lockScreen = new FeatureCategory(2, string8, lockScreenItems);
                    String string14 = mainActivity.getString(R.string.home_screen_category_network);
                    CommonUtils.checkNotNull(string14, "getString(...)");
                    String string15 = mainActivity.getString(R.string.security_feature_phishing_detection);
                    CommonUtils.checkNotNull(string15, "getString(...)");
                    Integer zero3 = 0;
                    FeatureKey featureKey12 = new FeatureKey("PHISHING_DETECTION_FEATURE", true, zero3);
                    Intent f7 = viewModel.getFeatureIntent("PHISHING_DETECTION_FEATURE", true);
                    // Phishing detection combines its own availability check with the system user
                    // test; for example, available but on a secondary user gives false.
                    boolean m = viewModel.isPhishingDetectionAvailable();
                    Object systemService3 = mainActivity.getApplicationContext().getSystemService("user");
                    UserManager userManager3;
                    if (systemService3 instanceof UserManager) {
                        userManager3 = (UserManager) systemService3;
                    } else {
                        userManager3 = null;
                    }
                    boolean systemUser3 = userManager3 != null ? userManager3.isSystemUser() : false;
                    FeatureItem[] featureItems3 = new FeatureItem[2];
                    featureItems3[0] = new FeatureItem(R.drawable.ic_phishing_detection_on, string15, featureKey12, f7,
                            m & systemUser3, R.drawable.ic_phishing_detection_off, 16);
                    String string16 = mainActivity.getString(R.string.security_feature_network_protection);
                    CommonUtils.checkNotNull(string16, "getString(...)");
                    FeatureKey featureKey13 = new FeatureKey("NETWORK_PROTECTION_SECURITY_FEATURE", true, zero3);
                    Intent f8 = viewModel.getFeatureIntent("NETWORK_PROTECTION_SECURITY_FEATURE", true);
                    // Network protection has no user check, only intent resolution.
                    boolean l5 = viewModel.isIntentResolvable(viewModel.getFeatureIntent("NETWORK_PROTECTION_SECURITY_FEATURE", true));
                    featureItems3[1] = new FeatureItem(R.drawable.ic_network_protection_on, string16, featureKey13, f8, l5,
                            R.drawable.ic_network_protection_off, 16);
                    ArrayList networkItems = CollectionsKt.arrayListOf(featureItems3);
                    // The network category holds phishing detection, then network protection.
                    FeatureCategory network = new FeatureCategory(3, string14, networkItems);
                    String string17 = mainActivity.getString(R.string.home_screen_category_privacy);
                    CommonUtils.checkNotNull(string17, "getString(...)");
                    // All three privacy rows open privacy intents chosen by fixed keys and pass
                    // false for availability.
                    FeatureItem[] featureItems4 = new FeatureItem[3];
                    Integer zero4 = 0;
                    FeatureKey featureKey14 = new FeatureKey("PERMISSION_MANAGER", false, zero4);
                    String string18 = mainActivity.getString(R.string.privacy_item_permission_manager);
                    CommonUtils.checkNotNull(string18, "getString(...)");
                    Intent h2 = viewModel.getPrivacyIntent("PERMISSION_MANAGER");
                    featureItems4[0] = new FeatureItem(R.drawable.ic_permission_manager, string18, featureKey14, h2, false, 0, 112);
                    FeatureKey featureKey15 = new FeatureKey("PRIVACY_DASHBOARD", false, zero4);
                    String string19 = mainActivity.getString(R.string.privacy_item_privacy_dashboard);
                    CommonUtils.checkNotNull(string19, "getString(...)");
                    Intent h3 = viewModel.getPrivacyIntent("PRIVACY_DASHBOARD");
                    featureItems4[1] = new FeatureItem(R.drawable.ic_privacy_dashboard, string19, featureKey15, h3, false, 0, 112);
                    FeatureKey featureKey16 = new FeatureKey("PRIVACY_CONTROLS", false, zero4);
                    String string20 = mainActivity.getString(R.string.privacy_item_privacy_controls);
                    CommonUtils.checkNotNull(string20, "getString(...)");
                    Intent h4 = viewModel.getPrivacyIntent("PRIVACY_CONTROLS");
                    featureItems4[2] = new FeatureItem(R.drawable.ic_privacy_controls, string20, featureKey16, h4, false, 0, 112);
                    ArrayList privacyItems = CollectionsKt.arrayListOf(featureItems4);
                    // Privacy category order is permission manager, privacy dashboard, privacy
                    // controls.
                    FeatureCategory privacy = new FeatureCategory(4, string17, privacyItems);
                    String string21 = mainActivity.getString(R.string.safety_and_emergency);
                    CommonUtils.checkNotNull(string21, "getString(...)");
                    Integer zero5 = 0;
                    FeatureKey featureKey17 = new FeatureKey("SAFETY_AND_EMERGENCY", false, zero5);
                    String string22 = mainActivity.getString(R.string.home_screen_category_emergency);
                    CommonUtils.checkNotNull(string22, "getString(...)");
                    Intent h5 = viewModel.getPrivacyIntent("SAFETY_AND_EMERGENCY");
                    boolean l6 = viewModel.isIntentResolvable(viewModel.getPrivacyIntent("SAFETY_AND_EMERGENCY"));
                    // The emergency row needs both a resolvable SAFETY_AND_EMERGENCY intent and an
                    // enabled activity answering the emergency settings action; an empty query
                    // result makes it unavailable.
                    List<ResolveInfo> emergencyActivities = mainActivity.getPackageManager()
                            .queryIntentActivities(new Intent("com.motorola.intent.action.EMERGENCY_SETTINGS"),
                            PackageManager.ResolveInfoFlags.of(65536L));
                    CommonUtils.checkNotNull(emergencyActivities, "queryIntentActivities(...)");
                    Iterator<ResolveInfo> iterator = emergencyActivities.iterator();
                    // Only the first matching emergency activity is considered.
                    boolean emergencyEnabled = iterator.hasNext() ? iterator.next().activityInfo.enabled : false;
                    FeatureItem featureItem11 = new FeatureItem(R.drawable.ic_safety_and_emergency, string22, featureKey17, h5,
                            l6 & emergencyEnabled, 0, 80);
                    FeatureKey featureKey18 = new FeatureKey("FIND_MY_DEVICE_SECURITY_FEATURE", false, zero5);
                    String string23 = mainActivity.getString(R.string.device_finders);
                    CommonUtils.checkNotNull(string23, "getString(...)");
                    Intent findMyDeviceIntent;
                    // Find my device follows the same Safety Center switch as the security updates
                    // row, falling back to an explicit Find My Device settings component in Google
                    // Play services.
                    if (viewModel.isSafetyCenterEnabled) {
                        findMyDeviceIntent = new Intent();
                        findMyDeviceIntent.setAction("android.intent.action.SAFETY_CENTER");
                        AccountHelper.putSettingsHighlight("GoogleFindMyDevice_personal", findMyDeviceIntent);
                    } else {
                        findMyDeviceIntent = new Intent();
                        findMyDeviceIntent.setComponent(new ComponentName("com.google.android.gms",
                                "com.google.android.gms.mdm.settings.FindMyDeviceSettingsActivity"));
                    }
                    // Categories go into the list in id order, with the safety category built
                    // inline and placed last at index 4.
                    FeatureCategory[] categories = new FeatureCategory[5];
                    categories[0] = dataSecurity;
                    categories[1] = lockScreen;
                    categories[2] = network;
                    categories[3] = privacy;
                    ArrayList safetyItems = CollectionsKt.arrayListOf(new FeatureItem[]{featureItem11,
                            new FeatureItem(R.drawable.ic_device_finders, string23, featureKey18, findMyDeviceIntent, false, 0, 112)});
                    categories[4] = new FeatureCategory(5, string21, safetyItems);
                    // arrayListOf puts the five categories into a mutable ArrayList in array
                    // order.
                    ArrayList categoryList = CollectionsKt.arrayListOf(categories);
                    // mainScreen receives the saved state, the category list, the activity's main,
                    // account and feature view models, its feature launcher and its log tag.
                    FeatureIntentHelper mainViewModel = mainActivity.getMainViewModel();
                    AccountViewModel accountViewModel = mainActivity.getAccountViewModel();
                    FeatureViewModel featureViewModel = (FeatureViewModel) mainActivity.featureViewModel.getValue();
                    String str = mainActivity.LOG_TAG;
                    CommonUtils.checkNotNull(str, "access$getLOG_TAG$p(...)");
                    ConfigReader.mainScreen(state, categoryList, mainViewModel, accountViewModel, featureViewModel,
                            mainActivity.featureLauncher, str, composer, 0);
                }
                return unit;
            }
            case 1: {
                Composer composer2 = (Composer) obj;
                // Kinds 1 to 7 use the same skip test as kind 0 before emitting anything.
                if ((((Number) obj2).intValue() & 3) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    // Manage space screen: a scaffold with the shared background color, whose
                    // content lambda holds the activity in both of its object arguments.
                    long background = ColorConstants.BACKGROUND;
                    ManageSpaceActivity manageSpaceActivity = (ManageSpaceActivity) obj3;
                    ScaffoldLayout.scaffold(null, null, null, null, null, 0, background, 0L, null,
                            StateHelpers.composableLambda(1177440088,
                                    new ActivityContentLambda(1, manageSpaceActivity, manageSpaceActivity), composer2),
                            composer2, 806879232, 447);
                }
                return unit;
            }
            case 2: {
                Composer composer3 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer3.getSkipping()) {
                    composer3.skipToGroupEnd();
                } else {
                    // Generic content screen: target is used as the ContentHost, the shared
                    // CONTENT lambda supplies the body, and the second argument is left null.
                    androidx.compose.runtime.internal.ComposableLambda content = ComposableSingletons.CONTENT;
                    ContentScreens.screen((ContentHost) obj3, null, content, composer3, 384);
                }
                return unit;
            }
            case 3: {
                Composer composer4 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer4.getSkipping()) {
                    composer4.skipToGroupEnd();
                } else {
                    // Each callback sits in its own replace group keyed on the RatingActivity
                    // instance, so it is rebuilt only when that instance changes or the slot is
                    // still empty.
                    composer4.startReplaceGroup(5004770);
                    RatingActivity ratingActivity = (RatingActivity) obj3;
                    boolean changedInstance = composer4.changedInstance(ratingActivity);
                    Object remembered = composer4.rememberedValue();
                    if (changedInstance || remembered == emptyValue) {
                        // The second constructor argument is 0 here and 1 for the other callback,
                        // so the two requesters differ only in that value.
                        remembered = new InAppReviewRequester(ratingActivity, 0);
                        composer4.updateRememberedValue(remembered);
                    }
                    // The remembered slot holds the requester, cast to ActionCallback for
                    // RatingContent.
                    ActionCallback callback = (ActionCallback) remembered;
                    // endReplaceGroup must pair with each startReplaceGroup before the next group
                    // opens, or the Composer's slot table goes out of step.
                    composer4.endReplaceGroup();
                    composer4.startReplaceGroup(5004770);
                    boolean changedInstance2 = composer4.changedInstance(ratingActivity);
                    Object remembered2 = composer4.rememberedValue();
                    if (changedInstance2 || remembered2 == emptyValue) {
                        remembered2 = new InAppReviewRequester(ratingActivity, 1);
                        composer4.updateRememberedValue(remembered2);
                    }
                    ActionCallback callback2 = (ActionCallback) remembered2;
                    composer4.endReplaceGroup();
                    // RatingContent receives them in reverse order of creation: the requester
                    // built with 1 first, then the one built with 0.
                    ThemeWrapper.appTheme(false,
                            StateHelpers.composableLambda(-1955907347, new RatingContent(callback2, callback, 0), composer4),
                            composer4, 48, 1);
                }
                return unit;
            }
            case 4: {
                Composer composer5 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer5.getSkipping()) {
                    composer5.skipToGroupEnd();
                } else {
                    int stable = SecureLockActivity.STABLE;
                    SecureLockActivity secureLockActivity = (SecureLockActivity) obj3;
                    // Both view models are read through getValue at each composition and passed
                    // with the activity to the secure lock screen.
                    SecureLockScreens.secureLockScreen(secureLockActivity,
                            (TrustedNetworkViewModel) secureLockActivity.trustedNetworkViewModel.getValue(),
                            (FeatureIntentHelper) secureLockActivity.mainViewModel.getValue(), composer5, 0);
                }
                return unit;
            }
            case 5: {
                Composer composer6 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer6.getSkipping()) {
                    composer6.skipToGroupEnd();
                } else {
                    long background = ColorConstants.BACKGROUND;
                    // Tips screen: the same scaffold layout as the manage space branch, with a
                    // ComposableBlock of kind 2 holding the activity as its body.
                    TipsActivity tipsActivity = (TipsActivity) obj3;
                    ScaffoldLayout.scaffold(null, null, null, null, null, 0, background, 0L, null,
                            StateHelpers.composableLambda(1161810141, new ComposableBlock(2, tipsActivity), composer6),
                            composer6, 806879232, 447);
                }
                return unit;
            }
            case 6: {
                Composer composer7 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer7.getSkipping()) {
                    composer7.skipToGroupEnd();
                } else {
                    // target must be a GeofenceRecord here; its center and radius feed both the
                    // marker and the circle.
                    GeofenceRecord geofenceRecord = (GeofenceRecord) obj3;
                    // The geofence is drawn as a marker at the record's centre, titled from a
                    // string resource, followed by a circle of the record's radius.
                    MarkerState markerLocation = new MarkerState(geofenceRecord.center);
                    String title = androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.marker_info_window, composer7, 0);
                    // The replace group key must stay fixed for this call site so the remembered
                    // handler is found in the same slot next time.
                    composer7.startReplaceGroup(1849434622);
                    // The click handler takes no inputs, so it is stored once on first composition
                    // and reused without any change check.
                    Object remembered = composer7.rememberedValue();
                    if (remembered == emptyValue) {
                        remembered = new ClickLambda(24);
                        composer7.updateRememberedValue(remembered);
                    }
                    kotlin.jvm.functions.Function1 onClick = (kotlin.jvm.functions.Function1) remembered;
                    composer7.endReplaceGroup();
                    AccountHelper.mapMarker(markerLocation, 0.0f, 0L, false, 0L, title, false, onClick, null, null, null,
                            composer7, 3080);
                    double radius = geofenceRecord.radius;
                    // The border pattern alternates dashes and gaps of length 10, drawn with
                    // stroke width 4 in the trusted zone border color.
                    List pattern = CollectionsKt.listOf(new PatternItem[]{new Dash(10.0f), new Gap(10.0f)});
                    long borderColor = ColorResources.colorResource(R.color.trusted_zone_border, composer7);
                    SecureLockScreens.zoneCircle(geofenceRecord.center, radius, borderColor, pattern, 4.0f, composer7, 1572864);
                }
                return unit;
            }
            default: {
                Composer composer8 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer8.getSkipping()) {
                    composer8.skipToGroupEnd();
                } else {
                    int stable = WifiScanActivity.STABLE;
                    // target is cast to WifiScanActivity, whose scan view model supplies the two
                    // flows.
                    WifiScanActivity wifiScanActivity = (WifiScanActivity) obj3;
                    // lazyOf wraps the view model already fetched, so both collectAsState calls
                    // read the same instance.
                    kotlin.Lazy scanViewModel = kotlin.LazyKt.lazyOf(wifiScanActivity.getScanViewModel());
                    State networks = StateHelpers.collectAsState(((WifiScanViewModel) scanViewModel.getValue()).getNetworks(), composer8);
                    State scanning = StateHelpers.collectAsState(((WifiScanViewModel) scanViewModel.getValue()).getScanning(), composer8);
                    // WifiScanContent receives the activity and the networks and scanning State
                    // objects, so it redraws when either flow emits.
                    PrefsUtils.displayContent(wifiScanActivity, false, null, null,
                            StateHelpers.composableLambda(2126702754,
                                    new WifiScanContent(wifiScanActivity, networks, scanning, 4), composer8),
                            composer8, 24576, 14);
                }
                return unit;
            }
        }
    }
}
