// The rating screen's body: asks the user to rate the app, in the app ("Rate now") or on the Play Store page.
@file:JvmName("RatingScreenKt")

package com.motorola.motoaccount

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.motorola.securityhub.R

/**
 * Stateless: all behaviour comes from the two callbacks, and the click lambdas discard whatever
 * they return.
 */
@Composable
fun RatingScreen(onOpenStore: () -> Any?, onRate: () -> Any?) {
    // Surface fills the screen and supplies the theme's surface background and content colour.
    Surface(modifier = Modifier.fillMaxSize()) {
        // 24dp padding on every side and 16dp between title, message and the button row.
        Column(modifier = Modifier.padding(24.dp), verticalArrangement = Arrangement.spacedBy(16.dp)) {
            Text(stringResource(R.string.rating_title), style = MaterialTheme.typography.headlineSmall)
            Text(stringResource(R.string.rating_message), style = MaterialTheme.typography.bodyLarge)
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                // The store action is the lower-emphasis TextButton and comes first. Rate now is
                // the filled Button at the end of the row.
                TextButton(onClick = { onOpenStore() }) { Text(stringResource(R.string.rating_open_store)) }
                Button(onClick = { onRate() }) { Text(stringResource(R.string.rating_rate_now)) }
            }
        }
    }
}
