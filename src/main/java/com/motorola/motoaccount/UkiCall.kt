// The cancel handle of MotoIdApiImpl2's UKI request: marks it cancelled, cancels its job and the ST and UKI calls it started.
package com.motorola.motoaccount

import com.motorola.motoaccount.utils.CancelableCall
import kotlinx.coroutines.Job

class UkiCall(
    private val cancelled: BooleanHolder,
    private val job: Job,
    private val stCall: TokenHolder,
    private val ukiCall: TokenHolder,
) : CancelableCall {
    override fun cancel() {
        cancelled.element = true
        job.cancel()
        (stCall.element as? CancelableCall)?.cancel()
        (ukiCall.element as? CancelableCall)?.cancel()
    }
}
