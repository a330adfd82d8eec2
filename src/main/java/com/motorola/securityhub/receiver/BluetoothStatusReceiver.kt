/*
 * Broadcast receiver that turns Bluetooth connection and adapter-state broadcasts into an event
 * code and passes it, with the intent, to FlowBuilder.buildInputData. When the user is unlocked,
 * the resulting InputData is queued as a one-time HandleSecureLockWorker job; before unlock, a
 * BluetoothEventHandler is run directly on a coroutine in the receiver's IO scope instead. In both
 * paths a null action or null InputData means nothing happens.
 */
package com.motorola.securityhub.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.UserManager
import com.motorola.motoaccount.BluetoothEventHandler
import com.motorola.motoaccount.ComposeLayoutBuilder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.CoroutineScope
import com.motorola.motoaccount.FlowBuilder
import com.motorola.motoaccount.OneTimeWork
import com.motorola.motoaccount.OneTimeWorkBuilder
import kotlinx.coroutines.launch
import com.motorola.motoaccount.WorkBuilder
import com.motorola.motoaccount.WorkScheduler
import com.motorola.motoaccount.WorkSchedulerProvider
import com.motorola.securityhub.worker.HandleSecureLockWorker

class BluetoothStatusReceiver : BroadcastReceiver() {

    private val logTag = "BluetoothDeviceStatusRe"
    /**
     * Coroutine scope on the IO dispatcher, created per receiver instance and used only by the
     * locked-user branch.
     */
    private val scope = CoroutineScope(Dispatchers.IO)

    companion object {
        // 2: connected, 1: disconnected, 3: adapter state changed
        private fun actionToEventType(action: String): Int {
            return when (action) {
                "android.bluetooth.device.action.ACL_CONNECTED" -> 2
                "android.bluetooth.device.action.ACL_DISCONNECTED" -> 1
                "android.bluetooth.adapter.action.BLE_ACL_CONNECTED" -> 2
                "android.bluetooth.adapter.action.BLE_ACL_DISCONNECTED" -> 1
                "android.bluetooth.adapter.action.STATE_CHANGED" -> 3
                "android.bluetooth.adapter.action.BLE_STATE_CHANGED" -> 3
                else -> -1
            }
        }
    }

    override fun onReceive(context: Context, intent: Intent) {
        val action = intent.action
        ComposeLayoutBuilder.debug(logTag, "received bluetooth status receiver :$action")

        val userManager = context.getSystemService(Context.USER_SERVICE) as UserManager
        if (userManager.isUserUnlocked) {

            if (action != null) {
                // A null result from buildInputData returns before any request is built, so no job
                // is queued.
                val inputData = FlowBuilder.buildInputData(context, intent, actionToEventType(action)) ?: return

                val serviceWorkRequestBuilder: WorkBuilder = OneTimeWorkBuilder(HandleSecureLockWorker::class.java)
                serviceWorkRequestBuilder.setInputData(inputData)
                val workRequest: OneTimeWork = serviceWorkRequestBuilder.build() as OneTimeWork
                val workManager: WorkScheduler = WorkSchedulerProvider.getInstance(context)
                workManager.enqueue(workRequest)
            }
        }else{
            ComposeLayoutBuilder.debug(logTag,"user is not unlocked")
            // Unlike the unlocked branch, a null action here is folded into a null inputData and
            // skips the handler.
            val inputData = if (action == null) {
                null
            } else {
                FlowBuilder.buildInputData(context, intent, actionToEventType(action))
            }
            if(inputData != null) {
                val receiverWork = BluetoothEventHandler(context, inputData, null)
                // launch returns at once, so onReceive finishes while run continues on an IO
                // thread outside the work scheduler.
                scope.launch { receiverWork.run() }
            }
        }
    }
}
