/*
 * Broadcast receiver that reacts to a newly installed package by queuing a one-time
 * MalwareScanWorker job for it. The package name and a check type go into InputData, which the
 * builder attaches before the scheduler from WorkSchedulerProvider enqueues the request. Any other
 * action, a locked user or a missing package name ends the call with no work queued.
 */
package com.motorola.securityhub.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.UserManager
import android.util.Log
import com.motorola.motoaccount.InputData
import com.motorola.motoaccount.InputDataUtils
import com.motorola.motoaccount.OneTimeWork
import com.motorola.motoaccount.OneTimeWorkBuilder
import com.motorola.motoaccount.WorkBuilder
import com.motorola.motoaccount.WorkScheduler
import com.motorola.motoaccount.WorkSchedulerProvider
import com.motorola.securityhub.worker.MalwareScanWorker

class ApkInstallationReceiver : BroadcastReceiver() {

    private val logTag = "ApkInstallationReceiver"
    override fun onReceive(context: Context, intent: Intent) {
        val action = intent.action
        Log.d("MotoSecure>>", "$logTag - action received = $action")

        if (action == Intent.ACTION_PACKAGE_ADDED) {
            val userManager = context.getSystemService(Context.USER_SERVICE) as UserManager
            if (userManager.isUserUnlocked) {
                // A package broadcast carries a URI such as package:com.example.app, whose
                // scheme-specific part is com.example.app; a missing URI gives null and the method
                // returns.
                val packageName = intent.data?.schemeSpecificPart
                if (packageName.isNullOrEmpty()) return
                // LinkedHashMap keeps the keys in insertion order, check_type before package_name.
                val data: MutableMap<String, Any?> = LinkedHashMap()
                data["check_type"] = 11
                data["package_name"] = packageName
                val installScan = InputData(data)
                InputDataUtils.serialize(installScan)

                val apkMalwareScanBuilder: WorkBuilder = OneTimeWorkBuilder(MalwareScanWorker::class.java)
                apkMalwareScanBuilder.setInputData(installScan)
                // The cast expects build to return a OneTimeWork; any other type would throw
                // ClassCastException here.
                val workRequest: OneTimeWork = apkMalwareScanBuilder.build() as OneTimeWork
                val workManager: WorkScheduler = WorkSchedulerProvider.getInstance(context)
                workManager.enqueue(workRequest)
            }
        }
    }
}
