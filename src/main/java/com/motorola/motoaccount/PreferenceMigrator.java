/*
 * Runs as a coroutine body for the main activity. It builds a list pairing short codes with
 * preference names, moves the app_prefs_file shared preferences into device-protected storage, and
 * then schedules the check-in job. invoke creates a fresh copy for the given continuation and runs
 * invokeSuspend directly, returning Unit without ever suspending. A failed move is only logged,
 * and a scheduling exception is logged instead of propagated.
 */
package com.motorola.motoaccount;

import android.content.Context;
import android.util.Log;

import com.motorola.securityhub.checkin.CheckinSchedulerService;
import com.motorola.securityhub.ui.view.MainActivity;

import java.util.AbstractCollection;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class PreferenceMigrator extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MainActivity activity;

    public PreferenceMigrator(MainActivity mainActivity, Continuation continuation) {
        // The arity 2 matches Function2: a coroutine scope and a continuation.
        super(2, continuation);
        this.activity = mainActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new PreferenceMigrator(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // create copies the captured activity into a new instance bound to the continuation, so
        // each invocation starts from its own state.
        PreferenceMigrator migrator = (PreferenceMigrator) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // The result of invokeSuspend is not inspected, because this body has no suspension points
        // and always ends with Unit.
        migrator.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resumed value carries a failure. On a direct call from invoke the value
        // is Unit.
        ResultKt.throwOnFailure(obj);
        // Each PreferenceKey pairs a short code with a preference name. The boolean is true for
        // the counter entries and false for the firmware detection entries.
        AbstractCollection entries = new EntryList();
        entries.add(new PreferenceKey("gsup_c", "prefs_google_security_update_counter", true));
        entries.add(new PreferenceKey("gdf_c", "prefs_google_device_finder_counter", true));
        entries.add(new PreferenceKey("sl_c", "prefs_sim_lock_counter", true));
        entries.add(new PreferenceKey("sn_c", "prefs_scan_now_counter", true));
        entries.add(new PreferenceKey("du_c", "prefs_device_unlock_counter", true));
        entries.add(new PreferenceKey("app_c", "pref_usage_counter", true));
        entries.add(new PreferenceKey("app_c", "pref_usage_counter", true));
        entries.add(new PreferenceKey("app_t", "pref_time_spent", true));
        entries.add(new PreferenceKey("tip_c", "pref_tips_counter", true));
        entries.add(new PreferenceKey("pin_c", "pref_pin_scramble_counter", true));
        entries.add(new PreferenceKey("sf_c", "pref_secure_folder_counter", true));
        entries.add(new PreferenceKey("scm_c", "prefs_secure_camera_and_mic_counter", true));
        entries.add(new PreferenceKey("spo_c", "prefs_secure_power_off_counter", true));
        entries.add(new PreferenceKey("appl_c", "prefs_app_lock_counter", true));
        entries.add(new PreferenceKey("ls_c", "pref_lock_screen_counter", true));
        entries.add(new PreferenceKey("np_c", "pref_network_protection_counter", true));
        entries.add(new PreferenceKey("pd_c", "pref_privacy_dash_counter", true));
        entries.add(new PreferenceKey("pm_c", "pref_permission_counter", true));
        entries.add(new PreferenceKey("pc_c", "pref_privacy_control_counter", true));
        entries.add(new PreferenceKey("se_c", "pref_security_counter", true));
        entries.add(new PreferenceKey("sae_c", "pref_safety_emergency_counter", true));
        entries.add(new PreferenceKey("sc_c", "pref_firmware_scan_counter", true));
        entries.add(new PreferenceKey("phd_c", "pref_phishing_detection_counter", true));
        entries.add(new PreferenceKey("al_c", "prefs_auto_lock_counter", true));
        entries.add(new PreferenceKey("tp2fa_c", "pref_trusted_place_2fa_counter", true));
        entries.add(new PreferenceKey("td2fa_c", "pref_trusted_device_2fa_counter", true));
        entries.add(new PreferenceKey("tw2fa_c", "prefs_trusted_wifi_2fa_counter", true));
        entries.add(new PreferenceKey("fwl_c", "prefs_firmware_details_counter", true));
        entries.add(new PreferenceKey("fwse_d", "prefs_firmware_device_secure", false));
        entries.add(new PreferenceKey("fwi_d", "prefs_firmware_integrity_detected", false));
        entries.add(new PreferenceKey("fwr_d", "prefs_firmware_root_detected", false));
        entries.add(new PreferenceKey("fwm_d", "prefs_firmware_magisk_detected", false));
        entries.add(new PreferenceKey("fwud_d", "prefs_firmware_developer_mode_detected", false));
        entries.add(new PreferenceKey("fwde_d", "prefs_firmware_device_encryption_detected", false));
        entries.add(new PreferenceKey("fwuc_d", "prefs_firmware_user_certificates_detected", false));
        Context context = this.activity;
        // Device-protected storage can be read before the user unlocks the device after boot, so
        // moving the file there makes these preferences available at that stage.
        Context protectedContext = context.createDeviceProtectedStorageContext();
        Intrinsics.checkNotNullExpressionValue(protectedContext, "createDeviceProtectedStorageContext(...)");
        // moveSharedPreferencesFrom returns false on failure. The code carries on either way, so
        // the file is still opened from protected storage below.
        if (!protectedContext.moveSharedPreferencesFrom(context, "app_prefs_file")) {
            Log.d("FbeUtils", "Failed to migrate shared preferences");
        }
        // Opens the file with mode 0 (MODE_PRIVATE) from the protected context. The returned
        // preferences are only null-checked here.
        Intrinsics.checkNotNullExpressionValue(protectedContext.getSharedPreferences("app_prefs_file", 0), "getSharedPreferences(...)");
        Boolean reschedule = Boolean.TRUE;
        Object scheduleState = CheckinJobScheduler.scheduleState;
        Log.d("fd", " scheduleJob invoked with FirstRun: " + CheckinJobScheduler.isFirstRun + " rescheduleJob: " + reschedule);
        try {
            // Schedules the job with the activity context. isFirstRun is cleared only when this
            // call returns without throwing, so a failure leaves it unchanged.
            CheckinSchedulerService.scheduleJob2(context, true);
            CheckinJobScheduler.isFirstRun = false;
        } catch (Exception e) {
            // Any exception from scheduling is logged and swallowed, so the coroutine still
            // completes with Unit.
            Log.e("fd", " schedule Job failure " + e);
        }
        return Unit.INSTANCE;
    }
}
