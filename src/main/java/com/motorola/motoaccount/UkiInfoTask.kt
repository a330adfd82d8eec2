// Web sign-in path of MotoIdApi.getUkiInfo: fetches the UKI info with the stored ST, or first gets an ST with the access token.
package com.motorola.motoaccount

import com.motorola.motoaccount.utils.OnUkiInfoListener
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class UkiInfoTask(
    private val listener: OnUkiInfoListener,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val store = AccountStoreProvider.getInstance()
        val st = if (AccountUtils.isStCreateTimeExpired()) null else try {
            AccountUtils.getStInfoBean()?.lpsust
        } catch (e: Exception) {
            null
        }
        if (!st.isNullOrEmpty()) {
            store.fetchUki(st, listener)
            return
        }
        val accessToken = try {
            AccountUtils.getAccessToken().access_token
        } catch (e: Exception) {
            null
        }
        if (accessToken.isNullOrEmpty()) {
            listener.onFail(AccountUtils.errorResponse("USS-C0202"))
            return
        }
        // The ST request stores the new ST and then fetches the UKI info for this listener.
        store.requestStInfo(accessToken, null, listener)
    }
}
