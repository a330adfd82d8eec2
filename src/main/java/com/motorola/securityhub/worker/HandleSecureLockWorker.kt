// Runs one secure-lock event (Bluetooth, geofence, Wi-Fi, screen lock) described by its input data.
package com.motorola.securityhub.worker

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.motorola.motoaccount.handleSecureLockEvent

class HandleSecureLockWorker(context: Context, params: WorkerParameters) : Worker(context, params) {
    override fun doWork(): Result {
        handleSecureLockEvent(applicationContext, inputData)
        return Result.success()
    }
}
