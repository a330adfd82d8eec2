// The pieces that TrustedDevicesUi.kt calls: the view model's names for the
// trusted-devices states, the Bluetooth permission state, the dialogs over SetupDialog (PermissionDialog.show),
// the switch (ToggleSwitchPreview) and the branded body style.
package com.motorola.motoaccount

import android.Manifest
import android.app.Activity
import android.bluetooth.BluetoothDevice
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.lifecycle.LiveData
import com.motorola.securityhub.R

/** The bonded devices (the repository's availableDevices) and the saved trusted devices (trustedDevices). */
@Suppress("UNCHECKED_CAST")
val TrustedNetworkViewModel.bondedDevices: LiveData<Set<BluetoothDevice>> get() = availableDevices as LiveData<Set<BluetoothDevice>>
@Suppress("UNCHECKED_CAST")
val TrustedNetworkViewModel.oauthGeofences: LiveData<Set<GeofenceItem>> get() = trustedDevices as LiveData<Set<GeofenceItem>>

/** The saved counts of trusted places, devices and Wi-Fi networks, as the trusted lists read them. */
@Suppress("UNCHECKED_CAST")
val TrustedNetworkViewModel.requiredTrustLevel: LiveData<Int> get() = placesEnabled as LiveData<Int>
@Suppress("UNCHECKED_CAST")
val TrustedNetworkViewModel.allowSmsFallback: LiveData<Int> get() = devicesEnabled as LiveData<Int>
@Suppress("UNCHECKED_CAST")
val TrustedNetworkViewModel.certifiedSafeAreaAccuracy: LiveData<Int> get() = wifiEnabled as LiveData<Int>

/** A saved trusted device: its MAC address and its name. */
val GeofenceItem.deviceId: String get() = address
val GeofenceItem.location: String get() = name

/** The branded body text style: Material3's bodyLarge. */
object BodyFormFactorCompactBrandedTypography {
    val default: TextStyle @Composable get() = MaterialTheme.typography.bodyLarge
}

@Composable
fun <T> typography(): BodyFormFactorCompactBrandedTypography = BodyFormFactorCompactBrandedTypography

/** The nearby-devices (Bluetooth connect) permission: granted, whether a rationale is due, and its request. */
class PermissionStateHolder(@JvmField val permission: String, private val activity: Activity?, context: Context) {
    @JvmField val granted = mutableStateOf(context.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED)
    @JvmField val shouldShowRationale = mutableStateOf(activity?.shouldShowRequestPermissionRationale(permission) == true)
    @JvmField var launcher: ResultLauncher? = null

    fun isGranted(): Boolean = granted.value

    fun onResult(isGranted: Boolean) {
        granted.value = isGranted
        shouldShowRationale.value = !isGranted && activity?.shouldShowRequestPermissionRationale(permission) == true
    }
}

@Composable
fun rememberBluetoothPermissionState(): PermissionStateHolder {
    val context = LocalContext.current
    val state = remember { PermissionStateHolder(Manifest.permission.BLUETOOTH_CONNECT, context as? Activity, context) }
    @Suppress("UNCHECKED_CAST")
    state.launcher = rememberPermissionLauncher(ResultContracts(2) as ResultContract, PermissionResult(state), currentComposer)
    return state
}

/** The permission request's answer. */
class PermissionResult(private val state: PermissionStateHolder) : ActionCallbackState {
    override fun invoke(granted: Any?): Any? {
        state.onResult(granted as Boolean)
        return Unit
    }
}

/**
 * The pair-new-device row's tap: with the permission, Bluetooth settings; while the request may still be
 * asked, the request; else the rationale dialog (its confirm opens the app's settings).
 */
class PairDeviceLambda(
    val state: PermissionStateHolder, val enabled: Boolean, val context: Context, val intent: Intent,
    val shouldShowRationale: Boolean, val showBluetoothRationale: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        when {
            state.isGranted() -> context.startActivity(intent)
            shouldShowRationale -> state.launcher?.launch(state.permission)
            else -> showBluetoothRationale.value = true
        }
    }
}

private class LambdaAction(val block: () -> Unit) : ActionCallback {
    override fun invoke(): Any {
        block()
        return Unit
    }
}

@Composable
fun YesNoDialogIcon(
    icon: Int, title: String, message: String, positiveLabel: String, onPositiveClick: ActionCallback,
    negativeLabel: String, onNegativeClick: () -> Unit,
) {
    PermissionDialog.show(icon, title, message, positiveLabel, onPositiveClick, negativeLabel, false, LambdaAction(onNegativeClick), currentComposer, 0, 64)
}

/** A message with "Go to settings" and "Not now". */
@Composable
fun YesNoDialog(icon: Int, message: Int, onDismiss: () -> Unit, onConfirm: ActionCallback) {
    PermissionDialog.show(icon, message, LambdaAction(onDismiss), onConfirm, currentComposer, 0)
}

@Composable
fun BooleanSwitch(disableSwitchForTrustedDevice: Boolean, isChecked: Boolean, onCheckedChanged: ActionCallbackState) {
    ToggleSwitchPreview(isChecked, onCheckedChange = onCheckedChanged, null, !disableSwitchForTrustedDevice, null, SecurityHubUtils3.switchColors(currentComposer), currentComposer, 0)
}

/** The screen-lock dialog's card body: its title and text, cancel and "Go to settings" (the lock-screen settings); both close it. */
@Composable
fun ScreenLockCardBody(activity: Activity, featureIntentHelper: FeatureIntentHelper, openDialog: MutableState<Any?>) {
    Text(stringResource(R.string.setup_device_lock), Modifier.padding(24.dp, 24.dp, 24.dp, 8.dp), style = MaterialTheme.typography.titleLarge)
    Text(stringResource(R.string.setup_device_lock_description), Modifier.padding(horizontal = 24.dp))
    Row(Modifier.fillMaxWidth().padding(8.dp), horizontalArrangement = Arrangement.End) {
        TextButton(onClick = { openDialog.value = false }) { Text(stringResource(R.string.setup_cancel)) }
        TextButton(onClick = {
            openDialog.value = false
            activity.startActivity(featureIntentHelper.lockScreenIntent)
        }) { Text(stringResource(R.string.go_to_settings)) }
    }
}
