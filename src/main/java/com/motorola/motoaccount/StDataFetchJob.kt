/*
 * Fetches account data for the selected account and hands it to an OnStInfoListener, as the body
 * of a coroutine. With no account it fails the listener at once. Otherwise it requests an auth
 * token for the config realm from AccountManager, waits for the result off the caller's thread,
 * and passes the Bundle to MotoIdApiImpl2.parseAccountResult. If the scope is no longer active, or
 * the alreadyDispatched flag is set by then, the fetched data is dropped without a callback.
 */
package com.motorola.motoaccount

import android.accounts.AccountManager
import android.accounts.AccountManagerFuture
import android.app.Application
import android.os.Bundle
import android.util.Log
import com.motorola.motoaccount.utils.LogPrinter
import com.motorola.motoaccount.utils.OnStInfoListener
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext

/**
 * authTokenFuture and alreadyDispatched are mutable holders: the job writes the first before
 * suspending and reads the second after resuming.
 */
class StDataFetchJob(
    private val onStInfoListener: OnStInfoListener,
    private val application: Application,
    private val authTokenFuture: TokenHolder,
    private val apiImpl: MotoIdApiImpl2,
    private val options: Bundle?,
    private val alreadyDispatched: BooleanHolder,
) : suspend (CoroutineScope) -> Unit {
    /**
     * Per run, the listener gets onFail when there is no account, is passed to parseAccountResult
     * after a fetch or a non-cancellation error, and is not used when the result is skipped or the
     * job is cancelled.
     */
    override suspend operator fun invoke(scope: CoroutineScope) {
        try {
            var printer: LogPrinter?
            val selectedAccount: android.accounts.Account? = AccountUtils.getAccount()
            if (selectedAccount == null) {
                val logId: String = LogTag.get()
                // Prefers MotoIdApiImpl.logPrinter, then the LoggerFactory printer; only when both
                // are null does the message go to Log.d under the MotoId_ tag.
                printer = MotoIdApiImpl.logPrinter
                if ((printer == null)) {
                    printer = LoggerFactory.getInstance().logPrinter
                }
                if (printer != null) {
                    printer.onLogE(logId, "not login")
                } else {
                    Log.d("MotoId_", "not login")
                }
                // Fails fast without touching AccountManager, sending the error response built for
                // code USS-C0202.
                val onFail: OnStInfoListener = this.onStInfoListener
                val stApiError = AccountUtils.errorResponse("USS-C0202")
                onFail.onFail(stApiError)
                return
            } else {

                val accountManager: AccountManager = AccountManager.get(this.application)
                // A null config or realm passes null as the token type.
                val tokenRealm: String? = this.apiImpl.config?.realm
                // With no callback, getAuthToken returns its future at once; the future is stored
                // in the holder before the blocking read below.
                this.authTokenFuture.element = accountManager.getAuthToken(
                    selectedAccount,
                    tokenRealm,
                    this.options,
                    true,
                    null,
                    null
                )
                // getResult blocks until the authenticator answers, so it runs on the IO
                // dispatcher.
                val stData: Bundle? = withContext(Dispatchers.IO) {
                    (authTokenFuture.element as AccountManagerFuture<Bundle>).result
                }
                // Checked after the wait because the scope can be cancelled, or the flag set,
                // while the token request is pending; either case discards stData.
                if (!scope.isActive || this.alreadyDispatched.element) {
                    val logId: String = LogTag.get()
                    printer = MotoIdApiImpl.logPrinter
                    if ((printer == null)) {
                        printer = LoggerFactory.getInstance().logPrinter
                    }
                    if (printer != null) {
                        printer.onLogE(logId, "Job was cancelled, skip callback")
                    } else {
                        Log.d("MotoId_", "Job was cancelled, skip callback")
                    }
                    return
                } else {

                    val logId: String = LogTag.get()
                    printer = MotoIdApiImpl.logPrinter
                    if ((printer == null)) {
                        printer = LoggerFactory.getInstance().logPrinter
                    }
                    if (printer != null) {

                        val mRealm: WebIdAuth? = MotoIdApiImpl.authClient
                        // With no authClient, null.toString() gives the text "null", so the log
                        // reads realm:null.
                        var mRealmCode: String? = if (mRealm == null) {
                            null.toString()
                        } else {
                            mRealm.accountId
                        }
                        printer.onLogD(logId, "getStData: backed  realm:$mRealmCode")
                    } else {

                        val mRealm2: WebIdAuth? = MotoIdApiImpl.authClient
                        var realmCode2: String? = if (mRealm2 == null) {
                            null.toString()
                        } else {
                            mRealm2.accountId
                        }
                        Log.d("MotoId_", "getStData: backed  realm:$realmCode2")
                    }
                    // stData may be null here; the same parser also handles the error path.
                    MotoIdApiImpl2.parseAccountResult(this.apiImpl, stData, this.onStInfoListener)
                    return
                }
            }
        } catch (e: CancellationException) {

            // Cancellation is only logged; the listener is not passed on.
            e.printStackTrace()
            val tag: String = LogTag.get()
            val logId: LogPrinter? = MotoIdApiImpl.logPrinter
            val handle: LogPrinter? = (if (logId == null) LoggerFactory.getInstance().logPrinter else logId)
            if (handle != null) {
                handle.onLogE(tag, "CancellationException job canceled")
            } else {
                Log.d("MotoId_", "CancellationException job canceled")
            }
        } catch (e: Exception) {
            // Any other failure, including one thrown by getAuthToken or getResult, still reaches
            // parseAccountResult, with a null Bundle.
            e.printStackTrace()
            val handlexcep: String = LogTag.get()
            val logId8: LogPrinter? = MotoIdApiImpl.logPrinter
            val handle8: LogPrinter? = (if (logId8 == null) LoggerFactory.getInstance().logPrinter else logId8)
            if (handle8 != null) {
                handle8.onLogE(handlexcep, "getStData: error: $e")
            } else {
                Log.d("MotoId_", "getStData: error: $e")
            }
            MotoIdApiImpl2.parseAccountResult(this.apiImpl, null, this.onStInfoListener)
        }
        return
    }
}
