// The cancel handle of MotoIdApiImpl2's ST request: marks the answer as no longer wanted, cancels the AccountManager request and the job.
package com.motorola.motoaccount

import android.accounts.AccountManagerFuture
import com.motorola.motoaccount.utils.CancelableCall
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Job

typealias TokenHolder = Ref.ObjectRef<Any?>
typealias BooleanHolder = Ref.BooleanRef

class StDataCall(
    private val dispatched: BooleanHolder,
    private val request: TokenHolder,
    private val job: Job,
) : CancelableCall {
    override fun cancel() {
        dispatched.element = true
        (request.element as? AccountManagerFuture<*>)?.cancel(true)
        job.cancel()
    }
}
