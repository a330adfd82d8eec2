// The trusted-place editor: the place's name (editable), centre and radius; save renames it.
@file:JvmName("PlaceDialogKt")
package com.motorola.motoaccount

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.google.android.gms.maps.model.LatLng
import com.motorola.securityhub.R

/**
 * The typed name lives in remember state with no key, so it survives recomposition. If a different
 * place reaches the same call site, the old text stays.
 */
@Composable
fun PlaceDialogBody(
    context: Context,
    onDismiss: ActionCallback,
    location: MutableState<*>,
    viewModel: TrustedNetworkViewModel,
    place: GeofenceRecord,
) {
    val name = remember { mutableStateOf(place.name) }
    // location wins only when it holds a LatLng. A null or any other type falls back to the
    // place's own centre.
    val centre = location.value as? LatLng ?: place.location
    Column(modifier = Modifier.padding(24.dp)) {
        Text(stringResource(R.string.trusted_place_edit_title), style = MaterialTheme.typography.titleLarge)
        Spacer(Modifier.height(16.dp))
        OutlinedTextField(
            value = name.value,
            onValueChange = { name.value = it },
            label = { Text(stringResource(R.string.trusted_place_name)) },
            singleLine = true,
            modifier = Modifier.fillMaxWidth(),
        )
        Spacer(Modifier.height(12.dp))
        // The radius is truncated, not rounded, so 150.9 shows as 150.
        Text(stringResource(R.string.trusted_place_radius, place.radius.toInt()), style = MaterialTheme.typography.bodyMedium)
        // Latitude and longitude go in as Doubles, and the string resource sets their formatting.
        Text(
            stringResource(R.string.trusted_place_centre, centre.latitude, centre.longitude),
            style = MaterialTheme.typography.bodySmall,
        )
        Spacer(Modifier.height(16.dp))
        // Arrangement.End pushes Cancel and Save to the right edge, in that order.
        Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.End) {
            // Cancel only calls onDismiss, so any typed name is discarded.
            TextButton(onClick = { onDismiss.invoke() }) { Text(stringResource(R.string.trusted_place_cancel)) }
            // Save renames the place (SecureLockTask: a blank name is refused).
            TextButton(onClick = { SecureLockTask(context, onDismiss, name, viewModel, place).run() }) { Text(stringResource(R.string.trusted_place_save)) }
        }
    }
}
