/*
 * Three Compose screens for trusted scenarios: the map screen for adding a trusted place, the list
 * of paired devices that can be marked trusted, and the body of one trusted place's card.
 * MapScreen and PairedDevicesContent read their view models and device list straight from the
 * activity they receive. They hand currentComposer by hand to helpers such as GpsPermissionGate
 * and PrefsUtils.header. PlaceCardContent talks to its caller only through the editorShown flag,
 * which a tap on the name sets, and through the onRemove callback. JvmName fixes the Java class
 * name to TrustedScreensKt.
 */
@file:JvmName("TrustedScreensKt")

package com.motorola.motoaccount

import android.content.ContentResolver
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.motorola.securityhub.R
import com.motorola.securityhub.securelock.ui.DevicePairingActivity
import com.motorola.securityhub.securelock.ui.MapActivity

// The Kotlin bodies of ComposeContentLambda (the add-a-place map screen) and of DevicePairingActivity.

/** MapActivity: the trusted-places map behind the location-permission gate, with a snackbar host. */
@Composable
fun MapScreen(activity: MapActivity, contentResolver: ContentResolver) {
    // remember keeps one SnackbarHostState across recompositions, so the Scaffold's host and the
    // permission gate share the same object.
    val snackbarHostState = remember { SnackbarHostState() }
    // Reads the activity's lazy view-model delegates directly; either cast throws
    // ClassCastException if a delegate yields another type.
    val trustedNetworkViewModel = activity.`geofenceViewModel$delegate`.value as TrustedNetworkViewModel
    val mapViewModel = activity.`mapViewModel$delegate`.value as MapViewModel
    Scaffold(snackbarHost = { SnackbarHost(snackbarHostState) }) { padding ->
        Column(Modifier.fillMaxSize().padding(padding)) {
            // Passing 0 as the changed flags gives the gate no hints that its arguments are
            // unchanged.
            GpsPermissionGate(trustedNetworkViewModel, mapViewModel, contentResolver, activity, snackbarHostState, currentComposer, 0)
        }
    }
}

/** DevicePairingActivity: the bonded devices, each with its switch that stores it as trusted (TrustedDeviceInserter). */
@Composable
fun PairedDevicesContent(activity: DevicePairingActivity, contentResolver: ContentResolver) {
    Scaffold { padding ->
        Column(Modifier.fillMaxSize().padding(padding).padding(horizontal = 32.dp).verticalScroll(rememberScrollState())) {
            PrefsUtils.header(R.string.trusted_devices, R.string.trusted_devices_description, currentComposer, 0, 0)
            // One TrustedDeviceItem per paired device, in list order, all sharing
            // activity.viewModel; an empty list leaves only the header.
            for (device in activity.pairedDevices) {
                TrustedDeviceItem(device, activity.viewModel)
            }
        }
    }
}

/** The body of a trusted place's card: its name (a tap opens the place editor) and its remove action. */
@Composable
fun PlaceCardContent(place: GeofenceRecord, editorShown: MutableState<Boolean>, onRemove: ActionCallback) {
    Column(modifier = Modifier.padding(top = 16.dp, start = 16.dp, end = 16.dp)) {
        Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            Text(
                text = place.name,
                modifier = Modifier.weight(1f).clickable { editorShown.value = true }.padding(horizontal = 20.dp, vertical = 26.dp),
            )
            // The button only invokes the callback; removing the place is left to the caller's
            // ActionCallback.
            TextButton(onClick = { onRemove.invoke() }) { Text(stringResource(R.string.trusted_place_remove)) }
        }
    }
}
