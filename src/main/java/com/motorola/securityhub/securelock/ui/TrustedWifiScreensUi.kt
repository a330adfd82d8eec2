package com.motorola.securityhub.securelock.ui

import android.content.Context
import android.util.Log
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.motorola.aiservices.contextengine.common.ContextRule
import com.motorola.aiservices.contextengine.common.Contexts
import com.motorola.aiservices.contextengine.common.Status
import com.motorola.aiservices.sdk.connection.AIConnectionState
import com.motorola.aiservices.sdk.contextengine.api.ContextEngine
import com.motorola.aiservices.sdk.contextengine.callback.ContextEngineCallback
import com.motorola.motoaccount.TrustedWifiScreens
import com.motorola.motoaccount.WifiScanViewModel
import com.motorola.securityhub.R

// The trusted Wi-Fi and Wi-Fi scan screens of TrustedWifiActivity and WifiScanActivity.

private const val PREFS_FILE = "app_prefs_file"
private const val ENGINE_REGISTERED = "isWifiContextEngineRegistered"

/**
 * The trusted Wi-Fi screen: binds the context engine once (until the subscription is stored), then
 * shows the trusted networks, the connected network with its switch, and the add button.
 */
@Composable
fun TrustedWifiContent(activity: TrustedWifiActivity, context: Context) {
    val storage = context.createDeviceProtectedStorageContext()
    if (!storage.moveSharedPreferencesFrom(context, PREFS_FILE)) {
        Log.d("FbeUtils", "Failed to migrate shared preferences")
    }
    val prefs = storage.getSharedPreferences(PREFS_FILE, Context.MODE_PRIVATE)
    if (!prefs.getBoolean(ENGINE_REGISTERED, false) && !activity.isBound && activity.contextEngine == null) {
        val engine = ContextEngine(activity)
        activity.contextEngine = engine
        engine.bindToService(object : ContextEngineCallback {
            override fun onBindResult(result: AIConnectionState) {
                Log.d("MotoSecure>>", "onBindResult : $result")
                activity.onConnectionChanged(result == AIConnectionState.CONNECTED)
                if (result == AIConnectionState.CONNECTED) {
                    engine.subscribeContext(ContextRule(Contexts.WIFI_AP_CONNECTED), "ms_trusted_wifi")
                }
            }

            override fun onSubscribeContextResult(status: Status) {
                if (status == Status.SUCCESS) {
                    prefs.edit().putBoolean(ENGINE_REGISTERED, true).apply()
                }
            }

            override fun onUnsubscribeContextResult(status: Status) {}
        })
    }
    Scaffold { padding ->
        Column(Modifier.fillMaxSize().padding(padding).verticalScroll(rememberScrollState())) {
            Text(
                stringResource(R.string.trusted_wifi),
                style = MaterialTheme.typography.headlineSmall,
                modifier = Modifier.padding(horizontal = 32.dp, vertical = 16.dp)
            )
            TrustedWifiScreens.TrustedWifiContent(activity.viewModel, activity.connectionInfoState, currentComposer, 0)
            TrustedWifiScreens.AddTrustedWifiButton(context, currentComposer, 0)
        }
    }
}

/** The Wi-Fi scan screen: the networks of the last scan; picking one stores it as a trusted network. */
@Composable
fun WifiScan(activity: WifiScanActivity) {
    val networks by activity.scanViewModel.networks.collectAsState()
    val scanning by activity.scanViewModel.scanning.collectAsState()
    Scaffold { padding ->
        Column(Modifier.fillMaxSize().padding(padding)) {
            Text(
                stringResource(R.string.add_trusted_wifi),
                style = MaterialTheme.typography.headlineSmall,
                modifier = Modifier.padding(horizontal = 32.dp, vertical = 16.dp)
            )
            if (scanning) {
                Text(stringResource(R.string.wifi_scanning), modifier = Modifier.padding(horizontal = 32.dp))
            } else if (networks.isEmpty()) {
                Text(stringResource(R.string.wifi_scan_empty), modifier = Modifier.padding(horizontal = 32.dp))
            }
            LazyColumn {
                items(networks) { result ->
                    val ssid = WifiScanViewModel.ssidOf(result)
                    Text(
                        ssid,
                        modifier = Modifier.fillMaxWidth()
                            .clickable {
                                // Not connected: state 102, as for any network that is not the current one.
                                activity.viewModel.insertTrustedWifi(result.securityTypes.firstOrNull() ?: 0, 102, ssid, result.BSSID ?: "")
                                activity.finish()
                            }
                            .padding(horizontal = 32.dp, vertical = 12.dp)
                    )
                }
            }
        }
    }
}
