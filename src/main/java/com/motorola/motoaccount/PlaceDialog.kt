// The trusted-place editor: the place's name (editable), centre and radius; save renames it.
@file:JvmName("PlaceDialogKt")
package com.motorola.motoaccount

import android.content.ContentValues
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
import com.motorola.securityhub.securelock.model.SecureLockProvider

@Composable
fun PlaceDialogBody(
    context: Context,
    onDismiss: ActionCallback,
    location: MutableState<*>,
    viewModel: TrustedNetworkViewModel,
    place: GeofenceRecord,
) {
    val name = remember { mutableStateOf(place.name) }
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
        Text(stringResource(R.string.trusted_place_radius, place.radius.toInt()), style = MaterialTheme.typography.bodyMedium)
        Text(
            stringResource(R.string.trusted_place_centre, centre.latitude, centre.longitude),
            style = MaterialTheme.typography.bodySmall,
        )
        Spacer(Modifier.height(16.dp))
        Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.End) {
            TextButton(onClick = { onDismiss.invoke() }) { Text(stringResource(R.string.trusted_place_cancel)) }
            TextButton(onClick = {
                // A blank name is rejected, as the place list needs a name to show.
                val newName = name.value.trim()
                if (newName.isNotEmpty()) {
                    val values = ContentValues()
                    values.put("name", newName)
                    context.contentResolver.update(
                        SecureLockProvider.trusted_places_uri, values, "_id = ?", arrayOf(place.id.toString()),
                    )
                    viewModel.refreshState()
                    onDismiss.invoke()
                }
            }) { Text(stringResource(R.string.trusted_place_save)) }
        }
    }
}
