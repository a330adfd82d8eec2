/*
 * Runs the trusted Wi-Fi screen: it reads the current Wi-Fi connection, exposes it as Compose
 * state, and refreshes the trusted-network and scan view models whenever the screen resumes.
 * onCreate requests a scan, logs the connected SSID, fills connectionInfoState, then sets the
 * content with this activity passed twice. A context engine binding, tracked through isBound and
 * onConnectionChanged, is released in onStop.
 */
package com.motorola.securityhub.securelock.ui

import android.content.Context
import android.net.wifi.SupplicantState
import android.net.wifi.WifiInfo
import android.net.wifi.WifiManager
import android.os.Bundle
import android.util.Log
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.viewModelScope
import com.motorola.aiservices.sdk.contextengine.api.ContextEngine
import com.motorola.motoaccount.MultiAdapter
import com.motorola.motoaccount.TrustedNetworkViewModel
import com.motorola.motoaccount.WifiScanViewModel
import kotlinx.coroutines.launch

class TrustedWifiActivity  : Hilt_TrustedWifiActivity() {
    val viewModel by viewModels<TrustedNetworkViewModel>()
    val scanViewModel by viewModels<WifiScanViewModel>()
    /**
     * Assigned outside this class; onStop unbinds it and resets it to null.
     */
    @JvmField var contextEngine: ContextEngine? = null
    /**
     * Written only by onConnectionChanged and onStop; onStop skips unbinding while this is false.
     */
    @JvmField var isBound = false
    val connectionInfoState = mutableStateOf<WifiInfo?>(null) // State to hold connection info
    private var wifiManager: WifiManager? = null
    // The context engine's callback: once bound, it subscribes the Wi-Fi connected context (MultiAdapter.onBindResult).
    @JvmField val callback = MultiAdapter(25, this)
    /**
     * Mirrors the binding state into isBound, which decides whether the next onStop unbinds.
     */
    val onConnectionChanged: (Boolean) -> Unit = { connected -> isBound = connected }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        Log.d("MotoSecure>>", "TrustedWifiActivity - onCreate")
        wifiManager = getSystemService(Context.WIFI_SERVICE) as WifiManager
        // The outcome of this scan request is not checked; the logging below reads only the
        // current connection.
        wifiManager!!.startScan()
        if (wifiManager!!.isWifiEnabled) {
            // Read here only for logging; the state the content uses is set by
            // updateConnectionInfo.
            val wifiInfo: WifiInfo? = wifiManager!!.connectionInfo
            if (wifiInfo != null) {
                val ssid = wifiInfo.ssid
                Log.d("MotoSecure>>", "TrustedWifiActivity - SSID: $ssid")
            } else {
                Log.d("MotoSecure>>", "TrustedWifiActivity - No Wi-Fi connection info available")
            }
        } else {
            Log.d("MotoSecure>>", "TrustedWifiActivity - Wi-Fi is disabled")
        }

        // Fills connectionInfoState before setContent, so the first composition sees the current
        // connection.
        updateConnectionInfo()
        setContent {
            TrustedWifiContent(this, this)
        }
    }

    override fun onResume() {
        super.onResume()
        // Re-reads the connection because it may have changed while the screen was not in the
        // foreground.
        updateConnectionInfo()
        val trustedViewModel = viewModel
        // refreshState runs in a coroutine on the view model's scope, so onResume does not wait
        // for it, and the work is cancelled when the view model is cleared.
        trustedViewModel.viewModelScope.launch { trustedViewModel.refreshState() }
        scanViewModel.refreshScanResults()
    }

    override fun onStop() {
        super.onStop()
        // Unbinds only when bound and an engine is present; both fields are reset, so a later
        // onStop does nothing until a new binding.
        if (isBound) {
            contextEngine?.let {
                it.unbindFromService()
                contextEngine = null
                isBound = false
            }
        }
    }

    /**
     * Publishes the connection only once the supplicant state is COMPLETED; for example, a network
     * still authenticating leaves connectionInfoState null, so readers see it as not connected.
     */
    private fun updateConnectionInfo() {
        // Get the current Wi-Fi connection info
        val wifiManager = getSystemService(Context.WIFI_SERVICE) as WifiManager
        val info: WifiInfo = wifiManager.connectionInfo

        // Check if the supplicant state is completed (indicating a connected state)
        if (SupplicantState.COMPLETED == info.supplicantState) {
            connectionInfoState.value = info // Update the state with connection info
        } else {
            connectionInfoState.value = null // Clear the info if not connected
        }
    }
}
