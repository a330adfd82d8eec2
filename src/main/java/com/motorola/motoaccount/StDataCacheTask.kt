// Web sign-in path of MotoIdApi.getStData(listener, useCache): the stored ST while it is under 12 hours old, else a fresh one.
package com.motorola.motoaccount

import com.motorola.motoaccount.utils.OnStInfoListener
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class StDataCacheTask(
    private val listener: OnStInfoListener,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    private val fresh = StDataTask(listener, completion)

    override suspend fun invoke(scope: CoroutineScope) {
        if (!AccountUtils.isStCreateTimeExpired()) {
            val cached = try {
                AccountUtils.getStInfoBean()
            } catch (e: Exception) {
                null
            }
            if (cached != null && !cached.lpsust.isNullOrEmpty()) {
                listener.onResult(cached)
                return
            }
        }
        fresh.invoke(scope)
    }
}
