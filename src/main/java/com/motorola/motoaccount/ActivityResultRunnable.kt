/*
 * Delivers one deferred result or error, choosing the path by typeFlag. 0 gives a serializable
 * payload to a registry callback, 1 reports an intent-sender failure as a result intent, and any
 * other value passes an I/O error to a relay. The target and requestMethod must match the flag's
 * casts.
 */
package com.motorola.motoaccount

import android.content.Intent
import android.content.IntentSender
import java.io.IOException
import java.io.Serializable

internal class ActivityResultRunnable(
    private val target: Any,
    private val requestCode: Int,
    private val typeFlag: Int,
    private val requestMethod: Any
) : Runnable {

    override fun run() {
        when (typeFlag) {
            0 -> {
                val multiRoleHolder = requestMethod as MultiRoleHolder
                val payload = multiRoleHolder.payload as Serializable
                val registry: ResultRegistry = target as ComponentResultRegistry
                // An unmapped request code has no waiting receiver, so the result is dropped here.
                val str = registry.requestCodeToKey.get(requestCode) as String? ?: return

                val dispatcher = registry.keyToCallback[str] as CallbackEntry?
                val completion = dispatcher?.callback
                // With no callback, the payload is parked in parsedPendingResults. With one, it is
                // delivered only if the key was still marked launched, so repeats are ignored.
                if (completion == null) {
                    registry.pendingResults.remove(str)
                    registry.parsedPendingResults[str] = payload
                } else if (registry.launchedKeys.remove(str)) {
                    completion.onResult(payload)
                }
            }

            1 -> {
                val sendIntentException = requestMethod as IntentSender.SendIntentException
                // The exception is carried under the contract's extra and dispatched with result
                // code 0.
                val resultIntent = Intent()
                    .setAction("androidx.activity.result.contract.action.INTENT_SENDER_REQUEST")
                    .putExtra(
                        "androidx.activity.result.contract.extra.SEND_INTENT_EXCEPTION",
                        sendIntentException
                    )
                (target as ComponentResultRegistry).dispatchResult(requestCode, 0, resultIntent)
            }

            else -> {
                val ioException = requestMethod as IOException
                val errorRelay = target as ErrorRelay
                errorRelay.handler.onIoError(requestCode, ioException)
            }

        }

    }
}
