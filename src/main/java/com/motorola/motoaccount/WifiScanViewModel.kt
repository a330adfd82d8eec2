package com.motorola.motoaccount

import android.app.Application
import android.net.wifi.ScanResult
import android.net.wifi.WifiManager
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

// The Wi-Fi scan screens' view model (also their location permission state): the latest scan results (one per SSID, strongest first) and whether a scan is running.
class WifiScanViewModel(application: Application) : PermissionViewModel(application) {
    private val _networks = MutableStateFlow<List<ScanResult>>(emptyList())
    private val _scanning = MutableStateFlow(false)

    val networks: StateFlow<List<ScanResult>> = _networks
    val scanning: StateFlow<Boolean> = _scanning

    fun refreshScanResults() {
        val wifiManager = getApplication<Application>().getSystemService(WifiManager::class.java) ?: return
        _scanning.value = true
        val results = try {
            wifiManager.scanResults ?: emptyList()
        } catch (e: SecurityException) {
            emptyList()
        }
        _networks.value = results
            .filter { ssidOf(it).isNotEmpty() }
            .sortedByDescending { it.level }
            .distinctBy { ssidOf(it) }
        _scanning.value = false
    }

    companion object {
        @JvmStatic
        @Suppress("DEPRECATION")
        fun ssidOf(result: ScanResult): String = result.SSID?.removeSurrounding("\"") ?: ""
    }
}
