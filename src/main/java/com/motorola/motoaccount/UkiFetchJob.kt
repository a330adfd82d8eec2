// System-account path of MotoIdApi.getUkiInfo: gets an ST from the account app, then the UKI info for it from the account server.
package com.motorola.motoaccount

import com.motorola.motoaccount.utils.OnStInfoListener
import com.motorola.motoaccount.utils.OnUkiInfoListener
import com.motorola.motoaccount.utils.StInfo
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * stCall and ukiCall are the same holders UkiCall cancels, so cancelling can reach the requests in
 * flight that this job stores.
 */
class UkiFetchJob(
    private val stCall: TokenHolder,
    private val listener: OnUkiInfoListener,
    private val ukiCall: TokenHolder,
) : (CoroutineScope, Continuation<Unit>) -> Any? {
    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? {
        // The ST call handle is stored at once, while the UKI handle is stored only after an ST
        // arrives.
        stCall.element = MotoIdApiImpl2Provider.get().getStData(object : OnStInfoListener {
            override fun onResult(stInfo: StInfo?) {
                val st = stInfo?.lpsust
                // A null StInfo and a null or empty lpsust all fail with USS-C0302, and no UKI
                // request is made.
                if (st.isNullOrEmpty()) {
                    listener.onFail(AccountUtils.errorResponse("USS-C0302"))
                } else {
                    ukiCall.element = AccountStoreProvider.getInstance().fetchUki(st, listener)
                }
            }

            override fun onFail(error: String?) {
                listener.onFail(error)
            }
        }, true)
        // The body never suspends; results reach only the listener, not the completion.
        return Unit
    }
}
