/*
 * Runs one of five actions chosen by kind, reading its primary, secondary and context slots with
 * casts that fit only that kind. Kind 0 requests permissions or shows a rationale, 1 clears app
 * data and closes the activity, 2 launches a quick action's intent, 3 starts a status update job,
 * and any other kind saves the current Wi-Fi network as trusted. The slots are untyped, so a
 * mismatch between kind and arguments fails only when run is called, with a ClassCastException.
 */
package com.motorola.motoaccount

import android.app.Activity
import android.app.ActivityManager
import android.content.Context
import android.net.wifi.SupplicantState
import android.net.wifi.WifiInfo
import android.util.Log
import com.motorola.securityhub.ManageSpaceActivity

// The decompiled names of the real Compose MutableState.
typealias MutableValueState<T> = androidx.compose.runtime.MutableState<T>
typealias ObservableState<T> = androidx.compose.runtime.MutableState<T>

class MultiTaskAction private constructor(val kind: Int, val primary: Any?, val secondary: Any?, val context: Any?) : ActionCallback {
    override fun `run`(): Any? {
        when (kind) {
            0 -> {
                val launcherInfo = primary as PermissionLauncher
                val isGranted = launcherInfo.granted.value as Boolean
                // Nothing happens once the permission is granted; granted must hold a Boolean.
                if (!isGranted) {
                    // When context's state is true, the permissions are launched directly; when it
                    // is false, the rationale flag is raised instead.
                    val shouldProceed = context as androidx.compose.runtime.State<Boolean>
                    if (shouldProceed.value) {
                        val registerLauncher = checkNotNull(launcherInfo.launcher) {
                            "ActivityResultLauncher cannot be null"
                        }
                        // Every permission in the list is requested in a single launch.
                        val requestedPermissions = launcherInfo.permissions.map { it.permission }.toTypedArray()
                        registerLauncher.launch(requestedPermissions)
                    } else {
                        val showRationaleState = secondary as MutableValueState<Boolean>
                        showRationaleState.value = true
                    }
                }
            }
            1 -> {
                val activity = primary as ManageSpaceActivity
                val tag = context as String
                // If unlocking throws, clearing the data is skipped; in either case the error is
                // only logged and the activity still closes.
                try {
                    SecureLockUtils.setAppLocked(activity, false)
                    (activity.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager).clearApplicationUserData()
                } catch (e: Exception) {
                    Log.d("MotoSecure>>", "$tag - failed to clear app data, $e , cause: ${e.cause}")
                }
                if (!activity.isFinishing) {
                    activity.finishAndRemoveTask()
                }
                // The dialog flag is reset after finishing, whether or not clearing succeeded.
                val showDialogState = secondary as MutableValueState<Boolean>
                showDialogState.value = false
            }
            2 -> {
                val quickAction = primary as QuickAction
                // With no intent, this branch does nothing and the tap is not recorded.
                quickAction.intent?.let { targetIntent ->
                    val helper = context as FeatureIntentHelper
                    helper.recordCardTap(quickAction.feature.key)
                    val launchContext = secondary as android.content.Context
                    launchContext.startActivity(targetIntent)
                }
            }
            3 -> {
                val helper = primary as FeatureIntentHelper
                helper.flowK.value = true
                val scopeHolder = context as CoroutineScopeHolder
                scopeHolder.createDispatchedJob(block = StatusUpdateCoroutine(secondary as StatusUpdateAction))
            }
            else -> {
                val infoState = secondary as ObservableState<WifiInfo?>
                val networkViewModel = primary as TrustedNetworkViewModel
                val localActivity = context as Activity
                // Each read of infoState.value uses !!, so a null WifiInfo throws here before
                // anything is saved.
                var ssid = infoState.value!!.ssid.toString()
                // Surrounding quotes are stripped, e.g. "Home" in quotes becomes Home.
                if (ssid.startsWith("\"") && ssid.endsWith("\"")) {
                    ssid = ssid.substring(1, ssid.length - 1)
                }
                val bssid: String = infoState.value!!.bssid
                val securityType = infoState.value!!.currentSecurityType
                // 101 once the supplicant has completed, 102 otherwise
                val connectionState = if (infoState.value!!.supplicantState == SupplicantState.COMPLETED) 101 else 102
                networkViewModel.insertTrustedWifi(securityType, connectionState, ssid, bssid)
                // The activity closes only after the insert call returns.
                localActivity.finish()
            }
        }
        return Unit
    }

    // Uses kind 4, which falls into the else branch.
    constructor(primary: TrustedNetworkViewModel, secondary: MutableValueState<WifiInfo?>, context: Activity) : this(4, primary, secondary, context)
    // Parameters come in the order primary, context, secondary, type, unlike the primary
    // constructor's order.
    constructor(primary: Any?, context: Any?, secondary: Any?, type: Int) : this(type, primary, secondary, context)
}
