/*
 * Builds the fixed list of entries a daily check-in sends. checkinEntries returns a new,
 * separately mutable list on each call. The counter entries come first, then the detection flags,
 * and the list keeps the order in which they are added.
 */
package com.motorola.motoaccount;

import java.util.ArrayList;

/** The list of check-in entries (counters and detection flags) collected for a check-in. */
public final class EntryList extends ArrayList<PreferenceKey> {

    /** The entries a daily check-in collects: counters, then detection flags. */
    public static EntryList checkinEntries() {
        // Each entry takes a short code and a longer preference name. The third argument is true
        // for every code ending in _c and false for every code ending in _d.
        EntryList list = new EntryList();
        // The counter entries run from here to fwl_c, 28 add calls in all. Each is passed true as
        // its third argument.
        list.add(new PreferenceKey("gsup_c", "prefs_google_security_update_counter", true));
        list.add(new PreferenceKey("gdf_c", "prefs_google_device_finder_counter", true));
        list.add(new PreferenceKey("sl_c", "prefs_sim_lock_counter", true));
        list.add(new PreferenceKey("sn_c", "prefs_scan_now_counter", true));
        list.add(new PreferenceKey("du_c", "prefs_device_unlock_counter", true));
        list.add(new PreferenceKey("app_c", "pref_usage_counter", true));
        list.add(new PreferenceKey("app_c", "pref_usage_counter", true));
        list.add(new PreferenceKey("app_t", "pref_time_spent", true));
        list.add(new PreferenceKey("tip_c", "pref_tips_counter", true));
        list.add(new PreferenceKey("pin_c", "pref_pin_scramble_counter", true));
        list.add(new PreferenceKey("sf_c", "pref_secure_folder_counter", true));
        list.add(new PreferenceKey("scm_c", "prefs_secure_camera_and_mic_counter", true));
        list.add(new PreferenceKey("spo_c", "prefs_secure_power_off_counter", true));
        list.add(new PreferenceKey("appl_c", "prefs_app_lock_counter", true));
        list.add(new PreferenceKey("ls_c", "pref_lock_screen_counter", true));
        list.add(new PreferenceKey("np_c", "pref_network_protection_counter", true));
        list.add(new PreferenceKey("pd_c", "pref_privacy_dash_counter", true));
        list.add(new PreferenceKey("pm_c", "pref_permission_counter", true));
        list.add(new PreferenceKey("pc_c", "pref_privacy_control_counter", true));
        list.add(new PreferenceKey("se_c", "pref_security_counter", true));
        list.add(new PreferenceKey("sae_c", "pref_safety_emergency_counter", true));
        list.add(new PreferenceKey("sc_c", "pref_firmware_scan_counter", true));
        list.add(new PreferenceKey("phd_c", "pref_phishing_detection_counter", true));
        list.add(new PreferenceKey("al_c", "prefs_auto_lock_counter", true));
        list.add(new PreferenceKey("tp2fa_c", "pref_trusted_place_2fa_counter", true));
        list.add(new PreferenceKey("td2fa_c", "pref_trusted_device_2fa_counter", true));
        list.add(new PreferenceKey("tw2fa_c", "prefs_trusted_wifi_2fa_counter", true));
        list.add(new PreferenceKey("fwl_c", "prefs_firmware_details_counter", true));
        // The detection flags start here, seven entries from fwse_d to fwuc_d, each passed false.
        // Inserting a new entry above this point puts it among the counters, so its position in
        // the list changes with it.
        list.add(new PreferenceKey("fwse_d", "prefs_firmware_device_secure", false));
        list.add(new PreferenceKey("fwi_d", "prefs_firmware_integrity_detected", false));
        list.add(new PreferenceKey("fwr_d", "prefs_firmware_root_detected", false));
        list.add(new PreferenceKey("fwm_d", "prefs_firmware_magisk_detected", false));
        list.add(new PreferenceKey("fwud_d", "prefs_firmware_developer_mode_detected", false));
        list.add(new PreferenceKey("fwde_d", "prefs_firmware_device_encryption_detected", false));
        list.add(new PreferenceKey("fwuc_d", "prefs_firmware_user_certificates_detected", false));
        // The list comes back fully built, with 35 entries in total.
        return list;
    }
}
