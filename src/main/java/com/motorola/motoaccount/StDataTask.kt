// Web sign-in path of MotoIdApi.getStData(listener): asks the account server for a fresh ST with the stored access token.
package com.motorola.motoaccount

import com.motorola.motoaccount.utils.OnStInfoListener
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class StDataTask(
    private val listener: OnStInfoListener,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val accessToken = try {
            AccountUtils.getAccessToken().access_token
        } catch (e: Exception) {
            null
        }
        if (accessToken.isNullOrEmpty()) {
            listener.onFail(AccountUtils.errorResponse("USS-C0202"))
            return
        }
        AccountStoreProvider.getInstance().requestStInfo(accessToken, listener, null)
    }
}
