/*
 * Maps an integer action code to one side effect and then usually updates a shared Boolean state.
 * The caller picks the code when building the task, and get() does all the work; the state is
 * shared with whoever observes it. A branch either launches a screen (a dialog, app settings, a
 * login or account page), clears reminder or lock flags in device-protected preferences, or resets
 * the secure lock through SecureLockUtils. Codes 1, 3 and 4 need the context to be an Activity.
 */
package com.motorola.motoaccount

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.util.Log
import com.motorola.motoaccount.MapViewModel as PermissionDialog

class ActionTask(
    private val context: Context,
    private val state: MutableState<Boolean>,
    private val action: Int
) : Supplier<Unit> {
    /**
     * Takes the same fields with context and state swapped in the parameter list, so either order
     * builds the same task.
     */
    constructor(state: MutableState<Boolean>, context: Context, action: Int) : this(context, state, action)

    /**
     * Any code not listed below, for example 6, 10 or 13, falls to the final branch.
     */
    override fun get() {
        when (action) {
            0 -> {
                state.value = false
                PermissionDialog.launch(context)
            }
            1 -> {
                // Smart-casts context for the rest of the branch; a context that is not an
                // Activity throws ClassCastException here.
                context as Activity
                // The permission is requested only when the platform reports that a rationale
                // should be shown. Otherwise the state is set to true and no request is made.
                if (context.shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_BACKGROUND_LOCATION)) {
                    ConfigReader.requestPermissions(
                        context,
                        arrayOf(Manifest.permission.ACCESS_BACKGROUND_LOCATION),
                        0
                    )
                } else {
                    state.value = true
                }
            }
            2 -> {
                state.value = false

                // Each flag is written through its own editor and apply() call, so the two writes
                // are committed separately and asynchronously.
                var editor = getDeviceProtectedPrefs(context).edit()
                editor.putBoolean("showFDNReminder", false)
                editor.apply()

                editor = getDeviceProtectedPrefs(context).edit()
                editor.putBoolean("showFDN_5_5_REMINDER", false)
                editor.apply()
            }
            3 -> {
                state.value = false
                val intent = Intent().apply {
                    action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                    // Opens the system app-details screen for a fixed package, and
                    // FLAG_ACTIVITY_NEW_TASK starts it in a new task.
                    data = Uri.parse("package:com.motorola.securityhub")
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK
                }
                (context as Activity).startActivity(intent)
            }
            4 -> {
                // A false state starts the login flow. A true state opens the account page
                // instead.
                if (!state.value) {
                    val activity = context as Activity
                    val msg = "login: Activity = $activity"
                    Log.d("MotoSecure>>", "MotoIdManager - $msg")
                    val instance = MotoIdApiManager.getInstance()
                    // The listener is set on the same instance before login() is called.
                    instance.setLoginListener(LoginResultHandler(instance))
                    MotoIdApiManager.getInstance().login(activity)
                } else MotoIdApiManager.getInstance().showAccountPage(context as Activity)
            }
            5, 9 -> {
                val deviceProtectedContext = context.createDeviceProtectedStorageContext()
                // Moves the preference file into device-protected storage, which is readable
                // before the first unlock. If the move fails, only a log line is written, and the
                // flag is still written to device-protected storage.
                if (!deviceProtectedContext.moveSharedPreferencesFrom(context, "app_prefs_file")) {
                    Log.d("FbeUtils", "Failed to migrate shared preferences")
                }
                deviceProtectedContext.getSharedPreferences("app_prefs_file", 0).edit().run {
                    putBoolean("isSecureLockOn", false)
                    apply()
                }
                state.value = false
            }
            7, 11, 14, 15 -> {
                // Unlike the final branch, these codes call initSecureLock before clearing and
                // disabling the lock.
                SecureLockUtils.initSecureLock(context)
                SecureLockUtils.clearSecureLock(context)
                SecureLockUtils.setSecureLock(context, false)
                state.value = false
            }
            8 -> {
                state.value = false
                PermissionDialog.launch(context)
            }
            12 -> {
                val deviceProtectedContext = context.createDeviceProtectedStorageContext()
                if (!deviceProtectedContext.moveSharedPreferencesFrom(context, "app_prefs_file")) {
                    Log.d("FbeUtils", "Failed to migrate shared preferences")
                }
                deviceProtectedContext.getSharedPreferences("app_prefs_file", 0).edit().run {
                    putBoolean("isSecureLockOn", false)
                    apply()
                }
                state.value = false
            }
            16 -> {
                val deviceProtectedContext = context.createDeviceProtectedStorageContext()
                if (!deviceProtectedContext.moveSharedPreferencesFrom(context, "app_prefs_file")) {
                    Log.d("FbeUtils", "Failed to migrate shared preferences")
                }
                deviceProtectedContext.getSharedPreferences("app_prefs_file", 0).edit().run {
                    putBoolean("isSecureLockOn", false)
                    apply()
                }
                state.value = false
            }
            else -> {
                // Clears and disables the lock as codes 7, 11, 14 and 15 do, but without calling
                // initSecureLock first.
                SecureLockUtils.clearSecureLock(context)
                SecureLockUtils.setSecureLock(context, false)
                state.value = false
            }
        }
    }
}
