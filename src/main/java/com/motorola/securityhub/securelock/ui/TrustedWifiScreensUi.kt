package com.motorola.securityhub.securelock.ui

import android.content.Context
import android.net.wifi.ScanResult
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.motorola.motoaccount.ScreenLambda
import com.motorola.motoaccount.TrustedWifiContentLambda
import com.motorola.motoaccount.WifiScanViewModel
import com.motorola.securityhub.R

// The setContent bodies of TrustedWifiActivity and WifiScanActivity, and the scan list that ScreenLambda's page shows.

/** TrustedWifiActivity: TrustedWifiContentLambda's themed scaffold (kind 1) around its page (kind 0). */
@Composable
fun TrustedWifiContent(activity: TrustedWifiActivity, context: Context) {
    TrustedWifiContentLambda(activity, 1).invoke(currentComposer, 0)
}

/** WifiScanActivity: ScreenLambda's Wi-Fi scan screen (its default kind). */
@Composable
fun WifiScan(activity: WifiScanActivity) {
    ScreenLambda(7, activity).invoke(currentComposer, 0)
}

/** The networks of the last scan (WifiScanContent kind 4); the one picked is stored as a trusted network. */
@Composable
fun WifiScanList(activity: WifiScanActivity, networks: List<ScanResult>, scanning: Boolean) {
    Column(Modifier.fillMaxWidth()) {
        Text(stringResource(R.string.add_trusted_wifi), modifier = Modifier.padding(horizontal = 32.dp, vertical = 16.dp))
        if (scanning) {
            Text(stringResource(R.string.wifi_scanning), modifier = Modifier.padding(horizontal = 32.dp))
        } else if (networks.isEmpty()) {
            Text(stringResource(R.string.wifi_scan_empty), modifier = Modifier.padding(horizontal = 32.dp))
        }
        for (result in networks) {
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
