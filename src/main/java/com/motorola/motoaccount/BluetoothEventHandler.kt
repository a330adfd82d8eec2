// Handles one Bluetooth event while the user is still locked, without WorkManager: runs the secure-lock event directly.
package com.motorola.motoaccount

import android.content.Context
import androidx.work.Data

class BluetoothEventHandler(val context: Context, val inputData: Data, val continuation: Any?) {
    fun run() {
        handleSecureLockEvent(context, inputData)
    }
}
