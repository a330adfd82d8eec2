/*
 * Draws the screen-privacy page from two view-model flows. The privacy state chooses the on or off
 * label, and the device-secure flag decides whether the set-a-lock hint appears. Both flows are
 * collected as Compose state, so each new value they emit recomposes the page.
 */
package com.motorola.securityhub.securelock.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.motorola.motoaccount.PrefsUtils
import com.motorola.securityhub.R
import o4.PrivacyViewModel
import y4.LockStateViewModel

/** ScreenPrivacyActivity: the stored screen-privacy state (secure_locked_state) and, without a screen lock, the hint to set one. */
@Composable
fun ScreenPrivacyScreen(privacyViewModel: PrivacyViewModel, lockStateViewModel: LockStateViewModel) {
    val privacyState by privacyViewModel.privacyState.collectAsState()
    val deviceSecure by lockStateViewModel.deviceSecure.collectAsState()
    Scaffold { padding ->
        Column(Modifier.fillMaxSize().padding(padding)) {
            PrefsUtils.header(R.string.security_feature_screen_privacy, R.string.screen_privacy_description, currentComposer, 0, 0)
            // Only a state of exactly 1 counts as on; 0 or any other number shows the off label.
            Text(
                stringResource(if (privacyState == 1) R.string.screen_privacy_state_on else R.string.screen_privacy_state_off),
                modifier = Modifier.padding(horizontal = 32.dp, vertical = 16.dp),
            )
            // The hint is drawn while deviceSecure is false and goes away on the next
            // recomposition after the flow emits true.
            if (!deviceSecure) {
                Text(stringResource(R.string.setup_device_lock_description), modifier = Modifier.padding(horizontal = 32.dp))
            }
        }
    }
}
