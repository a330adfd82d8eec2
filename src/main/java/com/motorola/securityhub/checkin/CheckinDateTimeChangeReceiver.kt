/*
 * Broadcast receiver that, once the user is unlocked, moves the preferences file app_prefs_file
 * into device-protected storage and then asks CheckinSchedulerService to schedule its check-in job
 * with the reschedule flag set. CheckinJobScheduler.isFirstRun is shared state: it is read for
 * logging before scheduling and set to false only after schedule returns without throwing. The
 * intent action is logged but never used to choose a path.
 */
package com.motorola.securityhub.checkin

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.UserManager
import android.util.Log
import com.motorola.motoaccount.CheckinJobScheduler
import com.motorola.motoaccount.CounterList
import com.motorola.motoaccount.CounterPref

public class CheckinDateTimeChangeReceiver : BroadcastReceiver() {
  private val logTag: String = "CheckinDateTimeChangeReceiver"

  /**
   * intent may be null; action is then null and only shows up in the log, so processing goes on
   * unchanged.
   */
  override fun onReceive(context: Context, intent: Intent?) {
    val action = intent?.action
    Log.d(logTag, "$logTag, onReceive: action=$action")

    val userManager = context.getSystemService(Context.USER_SERVICE) as UserManager
    // Credential-protected storage cannot be read before unlock, so the receiver returns without
    // migrating or scheduling, and nothing here retries later.
    if (!userManager.isUserUnlocked) {
      Log.d(logTag, "$logTag, device not unlocked yet")
      return
    }
    // Each CounterPref pairs a short key with a preference name and a boolean flag; the list is
    // rebuilt from scratch on every broadcast.
    val countersList = CounterList()
    countersList.add(CounterPref("gsup_c", "prefs_google_security_update_counter", true))
    countersList.add(CounterPref("gdf_c", "prefs_google_device_finder_counter", true))
    countersList.add(CounterPref("sl_c", "prefs_sim_lock_counter", true))
    countersList.add(CounterPref("sn_c", "prefs_scan_now_counter", true))
    countersList.add(CounterPref("du_c", "prefs_device_unlock_counter", true))
    countersList.add(CounterPref("app_c", "pref_usage_counter", true))
    countersList.add(CounterPref("app_c", "pref_usage_counter", true))
    countersList.add(CounterPref("app_t", "pref_time_spent", true))
    countersList.add(CounterPref("tip_c", "pref_tips_counter", true))
    countersList.add(CounterPref("pin_c", "pref_pin_scramble_counter", true))
    countersList.add(CounterPref("sf_c", "pref_secure_folder_counter", true))
    countersList.add(CounterPref("scm_c", "prefs_secure_camera_and_mic_counter", true))
    countersList.add(CounterPref("spo_c", "prefs_secure_power_off_counter", true))
    countersList.add(CounterPref("appl_c", "prefs_app_lock_counter", true))
    countersList.add(CounterPref("ls_c", "pref_lock_screen_counter", true))
    countersList.add(CounterPref("np_c", "pref_network_protection_counter", true))
    countersList.add(CounterPref("pd_c", "pref_privacy_dash_counter", true))
    countersList.add(CounterPref("pm_c", "pref_permission_counter", true))
    countersList.add(CounterPref("pc_c", "pref_privacy_control_counter", true))
    countersList.add(CounterPref("se_c", "pref_security_counter", true))
    countersList.add(CounterPref("sae_c", "pref_safety_emergency_counter", true))
    countersList.add(CounterPref("sc_c", "pref_firmware_scan_counter", true))
    countersList.add(CounterPref("phd_c", "pref_phishing_detection_counter", true))
    countersList.add(CounterPref("al_c", "prefs_auto_lock_counter", true))
    countersList.add(CounterPref("tp2fa_c", "pref_trusted_place_2fa_counter", true))
    countersList.add(CounterPref("td2fa_c", "pref_trusted_device_2fa_counter", true))
    countersList.add(CounterPref("tw2fa_c", "prefs_trusted_wifi_2fa_counter", true))
    countersList.add(CounterPref("fwl_c", "prefs_firmware_details_counter", true))
    countersList.add(CounterPref("fwse_d", "prefs_firmware_device_secure", false))
    countersList.add(CounterPref("fwi_d", "prefs_firmware_integrity_detected", false))
    countersList.add(CounterPref("fwr_d", "prefs_firmware_root_detected", false))
    countersList.add(CounterPref("fwm_d", "prefs_firmware_magisk_detected", false))
    countersList.add(CounterPref("fwud_d", "prefs_firmware_developer_mode_detected", false))
    countersList.add(CounterPref("fwde_d", "prefs_firmware_device_encryption_detected", false))
    countersList.add(CounterPref("fwuc_d", "prefs_firmware_user_certificates_detected", false))
    // moveSharedPreferencesFrom moves app_prefs_file out of credential-protected storage and
    // returns true when there was nothing to move; a false result is only logged, and scheduling
    // still runs.
    val deviceProtectedContext = context.createDeviceProtectedStorageContext()
    val migrationSuccess = deviceProtectedContext.moveSharedPreferencesFrom(
      context,
      "app_prefs_file"
    )
    if (!migrationSuccess) {
      Log.d("FbeUtils", "Failed to migrate shared preferences")
    }
    deviceProtectedContext.getSharedPreferences(
      "app_prefs_file",
      Context.MODE_PRIVATE
    )

    // Fixed at true, so every call from this receiver asks schedule to reschedule.
    val rescheduleJob = true // Receiving a date time change broadcast
    // Read only for the log line below; schedule is not given this value.
    val isFirstRunCondition = CheckinJobScheduler.isFirstRun
    Log.d("fd", " scheduleJob invoked with FirstRun: $isFirstRunCondition rescheduleJob: $rescheduleJob")
    // If schedule throws, the exception is caught and logged, isFirstRun keeps its old value, and
    // onReceive still returns normally instead of crashing the process.
    try {
      CheckinSchedulerService.schedule(context, rescheduleJob)
      CheckinJobScheduler.isFirstRun = false
    } catch (e: Exception) {
      Log.e("fd", " schedule Job failure $e")
    }
  }
}
