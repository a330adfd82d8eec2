package com.motorola.securityhub.securelock.ui

import android.net.wifi.SupplicantState
import android.net.wifi.WifiInfo
import android.net.wifi.WifiManager
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.runtime.mutableStateOf
import com.motorola.motoaccount.TrustedNetworkViewModel
import com.motorola.motoaccount.WifiScanViewModel

class WifiScanActivity : Hilt_WifiScanActivity() {
    val viewModel by viewModels<TrustedNetworkViewModel>()
    val scanViewModel by viewModels<WifiScanViewModel>()
    private val connectionInfoState = mutableStateOf<WifiInfo?>(null) // State to hold connection info
    private var activity: WifiScanActivity? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        activity = this
        // Read before setContent so the first frame already reflects the current connection.
        updateConnectionInfo()
        // activity was assigned just above, so the !! cannot fail here.
        setContent { WifiScan(activity!!) }
    }

    override fun onResume() {
        super.onResume()
        // Re-read on every resume, since Wi-Fi may have connected or dropped while the activity
        // was paused.
        updateConnectionInfo()
        scanViewModel.refreshScanResults()
    }

    private fun updateConnectionInfo() {
        // Get the current Wi-Fi connection info
        val wifiManager = getSystemService(WIFI_SERVICE) as WifiManager
        val info: WifiInfo = wifiManager.connectionInfo

        // Check if the supplicant state is completed (indicating a connected state)
        if (SupplicantState.COMPLETED == info.supplicantState) {
            connectionInfoState.value = info // Update the state with connection info
        } else {
            connectionInfoState.value = null // Clear the info if not connected
        }
    }

    companion object {
        /** The compose stability marker the decompiled screen reads, as on SecureLockActivity. */
        const val STABLE = 0
    }
}
