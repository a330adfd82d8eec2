/*
 * Builds parts of the trusted-device screen with Jetpack Compose: a clickable row that leads to
 * pairing a new Bluetooth device, one card per entry in the view model's oauthGeofences, and
 * switch rows for bonded Bluetooth devices whose address matches no entry there.
 * TrustedDevicesList stacks the cards and then BondedTrustedDevices, which emits a
 * TrustedDeviceItem for each such device. PairDeviceSection keeps a counter in device-protected
 * SharedPreferences to decide whether a Bluetooth permission rationale may still be offered. Each
 * confirmation dialog is shown by a remembered boolean, one lambda clears that boolean, and the
 * positive handler is an ActionTask built with it and a fixed integer.
 */
package com.motorola.motoaccount

import android.bluetooth.BluetoothDevice
import android.content.Context
import android.content.Intent
import android.provider.Settings
import android.util.Log
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.motorola.securityhub.R

@Composable
fun PairDeviceSection(
    enabled: Boolean
) {
    val context = LocalContext.current
    // Runs on every composition: it moves the file into device-protected storage, so the
    // preferences are readable before the user unlocks the device. A false result is only logged,
    // and composition continues with the device-protected copy.
    val deviceProtectedStorageContext = context.createDeviceProtectedStorageContext()
    val isMigrated =
        deviceProtectedStorageContext.moveSharedPreferencesFrom(context, "app_prefs_file")
    if (!isMigrated) {
        Log.d("FbeUtils", "Failed to migrate shared preferences")
    }
    val sharedPreferenceDirect = deviceProtectedStorageContext.getSharedPreferences(
        "app_prefs_file",
        Context.MODE_PRIVATE
    )

    // Plain local rather than Compose state, so it is recomputed from the stored counter on each
    // composition.
    var shouldShowRationale = true

    val bluetoothPermissionState = rememberBluetoothPermissionState()

    val showBluetoothRationale = remember { mutableStateOf(false) }

    // The dialog is rendered while the flag is true; the lambda passed third sets it back to
    // false. The positive handler is remembered per context, so it keeps the same flag object
    // across recompositions.
    if (showBluetoothRationale.value) {
        YesNoDialog(
            0,
            R.string.bluetooth_permission_summary,
            { showBluetoothRationale.value = false },
            remember(context) { ActionTask(showBluetoothRationale, context, 8) }
        )
    }

    // The rationale is shown at most twice; the counter is persisted across launches
    LaunchedEffect(bluetoothPermissionState.shouldShowRationale.value) {
    // The effect runs on first composition and again each time the key flips. Trace: first launch
    // with no rationale requested and count 0 writes nothing; a request then moves 0→1; the next
    // flip moves 1→2. At 2 neither branch matches, so the counter stops at 2.
    if (bluetoothPermissionState.shouldShowRationale.value && sharedPreferenceDirect.getInt("bluetooth_rationale_count", 0) == 0) {
        // The counter goes from 0 to 1 only while the permission state asks for a rationale. It is
        // written when the rationale request state changes, not on each composition.
        sharedPreferenceDirect.edit()
            .putInt(
                "bluetooth_rationale_count",
                sharedPreferenceDirect.getInt("bluetooth_rationale_count", 0) + 1
            ).apply()
    } else if (sharedPreferenceDirect.getInt("bluetooth_rationale_count", 0) == 1) {
        // Once the counter is 1, the next change of the rationale request state moves it to 2,
        // whether or not a rationale is requested.
        sharedPreferenceDirect.edit()
            .putInt("bluetooth_rationale_count", sharedPreferenceDirect.getInt("bluetooth_rationale_count", 0) + 1)
            .apply()
    }
    }

    // Read during composition. Preferences are not observed state, so a value the effect writes is
    // seen only on a later recomposition triggered by something else.
    if (sharedPreferenceDirect.getInt("bluetooth_rationale_count", 0) == 2) {
        shouldShowRationale = false
    }

    // Rebuilt on each composition; it targets the system Bluetooth settings screen.
    val intent = Intent(Settings.ACTION_BLUETOOTH_SETTINGS)
    // Not remembered, so a new handler is created on each composition with the current enabled
    // flag and rationale decision. enabled reaches the click only through this handler; the row
    // below stays clickable either way.
    val pairDeviceCardClick: () -> Unit = PairDeviceLambda(
        bluetoothPermissionState,
        enabled,
        context,
        intent,
        shouldShowRationale,
        showBluetoothRationale
    )
    Row(
        modifier = Modifier
            .fillMaxWidth(1f)
            .clickable(onClick = pairDeviceCardClick)
            .padding(horizontal = 32.dp, vertical = 20.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(
            painter = painterResource(id = R.drawable.ic_plus),
            contentDescription = "",
            tint = colorResource(R.color.firmware_review_btn_color)
        )
        Spacer(modifier = Modifier.width(10.dp))
        Text(
            text = stringResource(R.string.pair_new_device),
            color = colorResource(R.color.firmware_review_btn_color),
            style = typography<BodyFormFactorCompactBrandedTypography>().default
        )
    }
}


@Composable
fun TrustedDeviceItem(
    device: BluetoothDevice, secureLockViewModel: TrustedNetworkViewModel
) {
    val context = LocalContext.current
    val showTrustedDevicePro = remember { mutableStateOf(false) }
    val showTrustedDeviceNonPro = remember { mutableStateOf(false) }
    val showTrustedDeviceAutoLock2fa = remember { mutableStateOf(false) }
    // Lives only while this item stays in composition, starts false, and is handed to
    // TrustedDeviceInserter, which is the only code here that can change it.
    val trustedDeviceChecked = remember { mutableStateOf(false) }

    Row(
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
        modifier = Modifier
            .fillMaxWidth(1f)
            .padding(vertical = 12.dp)
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Column {
                Text(
                    text = device.name ?: device.address,
                    modifier = Modifier.fillMaxWidth(0.75f),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 3,
                    style = TextStyle(
                        color = colorResource(R.color.on_surface),
                        fontSize = 20.sp,
                        fontWeight = FontWeight(500),
                        letterSpacing = 0.2.sp,
                        lineHeight = 26.sp
                    )
                )
                // The status line appears only while the switch state is on.
                if (trustedDeviceChecked.value) {
                    Spacer(modifier = Modifier.height(5.dp))

                    Text(text = "Active", color = Color(ActiveColors.active.toULong()))
                }
            }
        }

        // The switch reflects trustedDeviceChecked. Its handler is remembered with device, context
        // and view model as keys, so a new one is built only when one of them changes.
        BooleanSwitch(
            disableSwitchForTrustedDevice = false,
            isChecked = trustedDeviceChecked.value,
            onCheckedChanged = remember(device, context, secureLockViewModel) {
                TrustedDeviceInserter(
                    device,
                    context,
                    secureLockViewModel,
                    trustedDeviceChecked
                )
            }
        )
    }

    // Each dialog below has its own flag. The negative button clears the flag, and the positive
    // ActionTask receives the same flag together with a fixed integer.
    if (showTrustedDevicePro.value) {
        YesNoDialogIcon(
            icon = R.drawable.ic_auto_lock_off,
            title = stringResource(R.string.turn_off_auto_lock_title),
            message = stringResource(R.string.turn_off_auto_lock_trusted_device),
            positiveLabel = stringResource(R.string.turn_off_now),
            onPositiveClick = remember(context) {
                ActionTask(
                    context,
                    showTrustedDevicePro,
                    5
                )
            },
            negativeLabel = stringResource(R.string.not_now),
            onNegativeClick = { showTrustedDevicePro.value = false })
    }

    if (showTrustedDeviceNonPro.value) {
        YesNoDialogIcon(
            icon = R.drawable.ic_auto_lock_off,
            title = stringResource(R.string.turn_off_2fa_title),
            message = stringResource(R.string.turn_off_2fa_trusted_device),
            positiveLabel = stringResource(R.string.turn_off_now),
            onPositiveClick = remember(context) {
                ActionTask(
                    context,
                    showTrustedDeviceNonPro,
                    6
                )
            },
            negativeLabel = stringResource(R.string.not_now),
            onNegativeClick = { showTrustedDeviceNonPro.value = false })
    }

    if (showTrustedDeviceAutoLock2fa.value) {
        YesNoDialogIcon(
            icon = R.drawable.ic_auto_lock_off,
            title = stringResource(R.string.turn_off_auto_lock_2fa_title),
            message = stringResource(R.string.turn_off_auto_lock_2fa_trusted_device),
            positiveLabel = stringResource(R.string.turn_off_now),
            onPositiveClick = remember(context) {
                ActionTask(
                    context,
                    showTrustedDeviceAutoLock2fa,
                    7
                )
            },
            negativeLabel = stringResource(R.string.not_now),
            onNegativeClick = { showTrustedDeviceAutoLock2fa.value = false }
        )
    }
}

@Composable
fun BondedTrustedDevices(
    secureLockViewModel: TrustedNetworkViewModel
) {
    val context = LocalContext.current
    // Without an initial value, both states are null until their LiveData emits.
    val bondedDevices = secureLockViewModel.bondedDevices.observeAsState()
    val geofences = secureLockViewModel.oauthGeofences.observeAsState()
    secureLockViewModel.oauthGeofences.observeAsState()

    // Nothing is listed while either value is null. Example: bonded devices A and B, with one
    // entry whose deviceId equals A's address, produce a single item for B.
    bondedDevices.value?.forEach { bluetoothDevice ->
        val geofence = geofences.value
        // Only bonded devices that are not already saved as trusted devices are listed
        if (geofence != null && !geofence.any { it.deviceId == bluetoothDevice.address }) {
            TrustedDeviceItem(device = bluetoothDevice, secureLockViewModel = secureLockViewModel)
        }
    }
}

/**
 * Draws one card showing the entry's location, followed by a 10dp gap, plus three confirmation
 * dialogs driven by local flags.
 */
@Composable
fun TrustedDeviceCard(
    secureLockViewModel: TrustedNetworkViewModel,
    device: GeofenceItem,
    shouldShowRationale: Boolean
) {

    val context = LocalContext.current
    val showTurnOffTrustedDevicePro = remember { mutableStateOf(false) }
    val showTurnOffTrustedDeviceNonPro = remember { mutableStateOf(false) }
    val showTurnOff2fa = remember { mutableStateOf(false) }
    // Flat card (zero elevation) in the surface colour. Column and text padding add up: the text
    // sits 16 + 20 = 36dp from each side, 16 + 26 = 42dp from the top, and 26dp from the bottom,
    // because the column has no bottom padding.
    Card(
        shape = RoundedCornerShape(20.dp),
        colors = CardDefaults.cardColors(containerColor = colorResource(R.color.surface)),
        elevation = CardDefaults.cardElevation(defaultElevation = 0.dp)
    ) {
        Column(modifier = Modifier.padding(top = 16.dp, start = 16.dp, end = 16.dp)) {
            Row(modifier = Modifier.fillMaxWidth()) {
                Text(
                    text = device.location,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 20.dp, vertical = 26.dp)
                )
            }
        }
    }
    // Separates consecutive cards, since the caller's Column adds no spacing of its own.
    Spacer(modifier = Modifier.height(10.dp))

    // Same dialog pattern as in TrustedDeviceItem, with different integers passed to ActionTask.
    if (showTurnOffTrustedDevicePro.value) {
        YesNoDialogIcon(
            icon = R.drawable.ic_auto_lock_off,
            title = stringResource(R.string.turn_off_auto_lock_title),
            message = stringResource(R.string.turn_off_auto_lock_trusted_device),
            positiveLabel = stringResource(R.string.turn_off_now),
            onPositiveClick = remember(context) {
                ActionTask(
                    context,
                    showTurnOffTrustedDevicePro,
                    9
                )
            },
            negativeLabel = stringResource(R.string.not_now),
            onNegativeClick = { showTurnOffTrustedDevicePro.value = false })
    }

    if (showTurnOffTrustedDeviceNonPro.value) {
        YesNoDialogIcon(
            icon = R.drawable.ic_auto_lock_off,
            title = stringResource(R.string.turn_off_2fa_title),
            message = stringResource(R.string.turn_off_2fa_trusted_device),
            positiveLabel = stringResource(R.string.turn_off_now),
            onPositiveClick = remember(context) {
                ActionTask(
                    context,
                    showTurnOffTrustedDeviceNonPro,
                    10
                )
            },
            negativeLabel = stringResource(R.string.not_now),
            onNegativeClick = { showTurnOffTrustedDeviceNonPro.value = false }
        )
    }

    if (showTurnOff2fa.value) {
        YesNoDialogIcon(
            icon = R.drawable.ic_auto_lock_off,
            title = stringResource(R.string.turn_off_auto_lock_2fa_title),
            message = stringResource(R.string.turn_off_auto_lock_2fa_trusted_device),
            positiveLabel = stringResource(R.string.turn_off_now),
            onPositiveClick = remember(context) {
                ActionTask(
                    context,
                    showTurnOff2fa,
                    11
                )
            },
            negativeLabel = stringResource(R.string.not_now),
            onNegativeClick = { showTurnOff2fa.value = false }
        )
    }

}

@Composable
fun TrustedDevicesList(
    secureLockViewModel: TrustedNetworkViewModel
) {
    // Each state has an initial value, so it is never null. Before any emission the set is empty
    // and the three numbers are 0.
    val geofences = secureLockViewModel.oauthGeofences.observeAsState(emptySet())
    val requiredLevel = secureLockViewModel.requiredTrustLevel.observeAsState(0)
    val allowSMS = secureLockViewModel.allowSmsFallback.observeAsState(0)
    val safeAreaAccuracy = secureLockViewModel.certifiedSafeAreaAccuracy.observeAsState(0)
    val shouldShowRationale: Boolean
    // True only for the exact combination allowSMS 1, level 0 and accuracy 0. Any other value,
    // including the initial allowSMS of 0, gives false.
    shouldShowRationale =
        allowSMS.value == 1 && requiredLevel.value == 0 && safeAreaAccuracy.value == 0

    Column(modifier = Modifier
        .fillMaxWidth()
        .padding(horizontal = 32.dp)) {

        // The set is copied to a list, so cards follow the set's iteration order.
        geofences.value.toList().forEach {
            TrustedDeviceCard(secureLockViewModel, it, shouldShowRationale)
        }
        // Comes after the cards. It observes oauthGeofences again on its own, without an initial
        // value.
        BondedTrustedDevices(secureLockViewModel = secureLockViewModel)
    }

}
