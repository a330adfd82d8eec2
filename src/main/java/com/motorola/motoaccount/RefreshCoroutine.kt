/*
 * Keeps an Android magnifier current: after each draw signal from the controller, it waits for the
 * next frame and updates the magnifier, if one is set.
 */
package com.motorola.motoaccount

import android.widget.Magnifier
import kotlin.coroutines.coroutineContext

class RefreshCoroutine(private val controller: SyncController) {
    suspend fun run() {
        controller.drawSignals?.receive()
        while (true) {
            val current = controller.magnifierHandle
            if (current != null) {
                // wait for the next frame before refreshing the magnifier
                SecurityHubUtils2.frameClockOf(coroutineContext).awaitFrame(Request(Dispatcher.instance, 2))
                // Read again since the handle may be cleared while waiting for the frame.
                val handle = controller.magnifierHandle
                if (handle != null) {
                    (handle.magnifier as Magnifier).update()
                }
            }
            controller.drawSignals?.receive()
        }
    }
}
