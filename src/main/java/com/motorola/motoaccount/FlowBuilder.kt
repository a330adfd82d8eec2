// Builds the secure-lock input for a Bluetooth broadcast: the device and its bond for codes 1 and 2, the adapter state for code 3.
package com.motorola.motoaccount

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.content.Context
import android.content.Intent
import androidx.work.Data

object FlowBuilder {
    /** painterResource(id) for the decompiled composables. */
    @JvmStatic
    fun painterResource(id: Int, composer: androidx.compose.runtime.Composer): androidx.compose.ui.graphics.painter.Painter =
        AccountHelper.painterResource(id, composer)

    /** Null for an unknown event or a device event without a device. */
    @JvmStatic
    fun buildInputData(context: Context, intent: Intent, eventType: Int): Data? {
        val map = LinkedHashMap<String, Any?>()
        map["check_type"] = eventType
        when (eventType) {
            1, 2 -> {
                val device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE, BluetoothDevice::class.java)
                    ?: return null
                map["extra_device_address"] = device.address
                // 1 for a bonded device, 0 otherwise (an unbonded device's row is removed).
                map["extra_bond"] = if (bondState(context, device) == BluetoothDevice.BOND_BONDED) 1 else 0
            }
            3 -> {
                // -1: on, 1: off, 0: in between (the worker asks the adapter).
                map["bluetooth_state"] = when (intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, -1)) {
                    BluetoothAdapter.STATE_ON, BluetoothAdapter.STATE_BLE_ON -> -1
                    BluetoothAdapter.STATE_OFF -> 1
                    else -> 0
                }
            }
            else -> return null
        }
        return Data.Builder().putAll(map).build()
    }

    private fun bondState(context: Context, device: BluetoothDevice): Int =
        try {
            device.bondState
        } catch (e: SecurityException) {
            ComposeLayoutBuilder.debug("BluetoothDeviceStatusRe", "no bluetooth permission: ${e.message}")
            BluetoothDevice.BOND_NONE
        }

    /** True for a missing account-server response or one carrying a USS error code. */
    @JvmStatic
    fun isError(response: String?): Boolean = response == null || response.startsWith("USS-")

    /** The feature tips screen of FeatureTipsContent. */
    @JvmStatic
    @androidx.compose.runtime.Composable
    fun k(tips: List<rq0>, activity: com.motorola.securityhub.ui.view.FeatureTipActivity) = featureTips(tips)
}
