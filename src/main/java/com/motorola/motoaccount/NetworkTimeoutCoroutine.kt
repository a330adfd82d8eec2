/*
 * Waits one second, then logs that no network callback arrived and tries to send
 * ConstraintState(7) through the callback, which must be a ConstraintSendCoroutine.
 */
package com.motorola.motoaccount

import kotlinx.coroutines.delay

class NetworkTimeoutCoroutine(val controller: NetworkConstraintController, val callback: ConstraintSendScope) {
    suspend fun `run`() {
        delay(1000L)
        LogManager.getInstance().log(LogTags.TAG, "NetworkRequestConstraintController didn't receive neither onCapabilitiesChanged/onLost callback, sending `ConstraintsNotMet` after 1000 ms")
        (callback as ConstraintSendCoroutine).trySendState(ConstraintState(7))
    }
}
