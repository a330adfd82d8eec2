// MotoIdApi.checkAccount's request: POSTs the form body to the account server and hands the reply (or the failure) to the listener.
package com.motorola.motoaccount

import com.motorola.motoaccount.utils.OnCheckAccountListener
import java.net.HttpURLConnection
import java.net.URL
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CheckAccountTask(
    private val url: String,
    private val listener: OnCheckAccountListener,
    private val body: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            // The connection work runs on the IO dispatcher, and the (status, body) pair returns
            // to the caller's context before the listener is called.
            val (code, response) = withContext(Dispatchers.IO) {
                val connection = URL(url).openConnection() as HttpURLConnection
                try {
                    connection.requestMethod = "POST"
                    connection.connectTimeout = 15000
                    connection.readTimeout = 15000
                    connection.doOutput = true
                    connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded")
                    connection.outputStream.use { it.write(body.toByteArray(Charsets.UTF_8)) }
                    val code = connection.responseCode
                    // Replies outside 2xx are read from errorStream, which can be null, and then
                    // the body is empty. For example, a 404 with no error body yields (404, "").
                    val stream = if (code in 200..299) connection.inputStream else connection.errorStream
                    code to (stream?.bufferedReader()?.use { it.readText() } ?: "")
                } finally {
                    // disconnect sits in finally so that the connection is released even when
                    // writing or reading throws.
                    connection.disconnect()
                }
            }
            // Only 200 counts as success. A 201 still has its body read but goes to onFail as
            // "http 201".
            if (code == HttpURLConnection.HTTP_OK) {
                listener.onResult(response)
            } else {
                listener.onFail(AccountUtils.errorResponse("http $code"))
            }
        } catch (e: CancellationException) {
            // Cancellation is rethrown so that the coroutine ends cancelled instead of reporting a
            // failure to the listener.
            throw e
        } catch (e: Exception) {
            // Timeouts, I/O errors and bad URLs become a failure response built from the message,
            // or from toString when the message is null.
            listener.onFail(AccountUtils.errorResponse(e.message ?: e.toString()))
        }
    }
}
