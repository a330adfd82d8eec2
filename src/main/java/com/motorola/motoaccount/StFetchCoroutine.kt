/*
 * Fetches an ST for an access token: run() posts realm, token and a SHA-256 sign as a form to the
 * account server and parses the JSON reply into StInfo. After telling the listener of success, it
 * stores the encrypted StInfo and the fetch time in AccessTokenStore. When lpsust is present, it
 * also asks the store to fetch UKI info for ukiListener. Non-200 replies and request exceptions
 * end in listener.onFail and are logged through the configured log printer or Logcat.
 */
package com.motorola.motoaccount

import android.net.Uri
import android.util.Log
import com.google.gson.Gson
import com.motorola.motoaccount.utils.OnStInfoListener
import com.motorola.motoaccount.utils.OnUkiInfoListener
import com.motorola.motoaccount.utils.StInfo
import java.net.HttpURLConnection
import java.net.URL
import java.security.MessageDigest

class StFetchCoroutine(
    private val accessToken: String,
    private val listener: OnStInfoListener?,
    private val store: AccessTokenStore,
    private val ukiListener: OnUkiInfoListener?,
) {
    suspend fun run() {
        val uri = SharedValues.accountServer()
            .path("/interserver/2.0/st/getbyaccesstoken").build()

        val paramsSB = StringBuilder()

        val config = MotoIdApiImpl.motoIdConfig
        // The body is a form of realm, accessToken and sign joined by &. accessToken needs at
        // least 12 characters, since a shorter one makes the substring below throw here, before
        // the try, and the exception escapes run() without onFail.
        paramsSB.apply {
            val realm = config?.realm

            append("realm=").append(AccountUtils.urlEncode(realm)).append("&")
            append("accessToken=").append(AccountUtils.urlEncode(accessToken)).append("&")
            // sign is the hex SHA-256 of the realm followed by the first 12 characters of the token
            append("sign=").append(
                AccountUtils.urlEncode(
                    MessageDigest.getInstance("SHA-256")
                        .digest("$realm${accessToken.substring(0, 12)}".toByteArray(Charsets.UTF_8))
                        .joinToString("") { "%02x".format(it) }
                )
            )
        }

        try {
            val url = URL(uri.toString())
            val urlConnection = url.openConnection() as HttpURLConnection
            urlConnection.apply {
                requestMethod = "POST"
                doOutput = true
                setRequestProperty("Content-Type", "application/x-www-form-urlencoded")
                // Connecting and reading are each limited to 10 000 ms.
                connectTimeout = 10000
                readTimeout = 10000
                // Writing the body opens the connection, so a connect or write failure, including
                // a timeout, lands in the outer catch.
                outputStream.use {
                    it.write(paramsSB.toString().toByteArray())
                    it.flush()
                }
            }
            LogTag.get()

            var responseStr = ""
            // Any status other than 200, even another 2xx, counts as failure; with no error stream
            // the message becomes "No error stream".
            if (urlConnection.responseCode != 200) {
                responseStr = urlConnection.errorStream?.bufferedReader()?.use { it.readText() } ?: "No error stream"
                val tag = LogTag.get()
                val logPrinter = MotoIdApiImpl.logPrinter ?: LoggerFactory.getInstance().logPrinter
                if (logPrinter != null) {
                    logPrinter.onLogE(tag, "getStByAccessToken: error :$responseStr")
                } else {
                    Log.d("MotoId_", "getStByAccessToken: error :$responseStr")
                }
                listener?.onFail(AccountUtils.errorResponse(responseStr))
            } else {
                // Keeps onFail from following onResult: once the listener has the result, a later
                // exception is only printed.
                var resultSent = false
                try {
                    responseStr = urlConnection.inputStream.bufferedReader().use { it.readText() }
                    LogTag.get()
                    // A reply Gson cannot parse throws before resultSent is set, so the listener
                    // gets onFail.
                    val stInfo: StInfo = Gson().fromJson(responseStr, StInfo::class.java)
                    // The listener hears of success before storing; a later failing encrypt or
                    // store is only logged.
                    resultSent = true
                    listener?.onResult(stInfo)

                    val tag = LogTag.get()
                    val logPrinter = MotoIdApiImpl.logPrinter ?: LoggerFactory.getInstance().logPrinter
                    if (logPrinter != null) {
                        logPrinter.onLogD(tag, "getStByAccessToken:  ${stInfo.userid}")
                    } else {
                        Log.d("MotoId_", "getStByAccessToken:  ${stInfo.userid}")
                    }

                    val encrypted = CryptoHelper.encrypt(Gson().toJson(stInfo))
                    // The StInfo is serialised back to JSON and encrypted before storing;
                    // stCreateTime then records the time in milliseconds.
                    store.stInfoStr.set(AccessTokenStore.properties[2], encrypted)

                    val currentTimeMillis = System.currentTimeMillis()
                    store.stCreateTime.set(AccessTokenStore.properties[3], currentTimeMillis)

                    // Without lpsust no UKI fetch is started and ukiListener hears nothing from
                    // this call.
                    stInfo.lpsust?.let { lpsust ->
                        store.fetchUki(lpsust, ukiListener)
                    }

                } catch (e: Exception) {
                    e.printStackTrace()
                    if (!resultSent) {
                        listener?.onFail(AccountUtils.errorResponse(e.toString()))
                    }
                }
            }

        } catch (e: Exception) {
            // Covers failures of the URL, the connection, the request write and the status or
            // error-stream read.
            val tag = LogTag.get()
            val logPrinter = MotoIdApiImpl.logPrinter ?: LoggerFactory.getInstance().logPrinter
            if (logPrinter != null) {
                logPrinter.onLogE(tag, "getStByAccessToken error  $e")
            } else {
                Log.d("MotoId_", "getStByAccessToken error  $e")
            }
            e.printStackTrace()
            listener?.onFail(AccountUtils.errorResponse(e.toString()))
        }
    }
}
