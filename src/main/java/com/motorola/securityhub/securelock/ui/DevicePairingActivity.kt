/*
 * Shows the device's Bluetooth-bonded devices in a Compose screen and keeps that list current on
 * each resume. onCreate gets the Bluetooth adapter and sets the content. onResume first checks the
 * first entry of PrefsUtils.permissions and closes the screen if it is missing. Otherwise it
 * refreshes the view model and rebuilds pairedDevices from the adapter's bonded set.
 */
package com.motorola.securityhub.securelock.ui

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothManager
import android.content.pm.PackageManager
import android.os.Bundle
import android.util.Log
import android.widget.Toast
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.runtime.mutableStateListOf
import com.motorola.motoaccount.PrefsUtils
import com.motorola.motoaccount.TrustedNetworkViewModel
import com.motorola.securityhub.R
import com.motorola.motoaccount.PairedDevicesContent

class DevicePairingActivity : Hilt_DevicePairingActivity() {
    private val logTag = "DevicePairingActivity"
    private lateinit var context: DevicePairingActivity
    val viewModel by viewModels<TrustedNetworkViewModel>()
    private lateinit var bluetoothAdapter: BluetoothAdapter
    /**
     * Snapshot state list, so any composable reading it recomposes when onResume clears and
     * refills it; it stays empty until a resume with the permission granted.
     */
    val pairedDevices = mutableStateListOf<BluetoothDevice>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        context = this
        val contentResolver = contentResolver
        // Must be set here because onResume reads this lateinit field, and onResume always runs
        // after onCreate.
        bluetoothAdapter =
            (context.getSystemService(BLUETOOTH_SERVICE) as BluetoothManager).adapter

        setContent { PairedDevicesContent(this, contentResolver) }
    }

    public override fun onResume() {
        super.onResume()
        // Only the first permission is checked; without it the method returns before reading the
        // bonded devices or refreshing the view model.
        if (checkSelfPermission(PrefsUtils.permissions[0]) != PackageManager.PERMISSION_GRANTED) {
            // Skips the toast and finish while the activity is already closing, so a resume during
            // finishing does not repeat them; the return below applies either way.
            if (!isFinishing) {
                Toast.makeText(this, getString(R.string.no_bluetooth_permission),
                    Toast.LENGTH_SHORT).show()
                finish()
            }

            return
        }

        viewModel.refreshState()

        // Rebuild the list from the currently bonded devices
        pairedDevices.clear()
        // Clearing first keeps a device from appearing twice across repeated resumes; for example,
        // two bonded devices give exactly two entries after every resume.
        bluetoothAdapter.bondedDevices.forEach { device ->
            val deviceName = "Devices bonded :$device"
            Log.d("MotoSecure>>", "$logTag - $deviceName")
            pairedDevices.add(device)
        }
    }
}
