// Runs the feature handling once after this app is updated (queued by PackageUpdateReceiver).
package com.motorola.securityhub.worker

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.motorola.motoaccount.FeatureHandleBlock

class FeatureHandleWorker(context: Context, params: WorkerParameters) : Worker(context, params) {
    override fun doWork(): Result {
        FeatureHandleBlock.notifyFeatures(applicationContext)
        return Result.success()
    }
}
