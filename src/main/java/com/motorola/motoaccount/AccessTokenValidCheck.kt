/*
 * Checks an access token by POSTing it to the account server's oauth2 "me" endpoint. On HTTP 200
 * it parses the body as UserInfo, logs the user name, turns the object back into JSON, encrypts it
 * with CryptoHelper and hands it to callback.setUserInfoStr. Any other status reads the server's
 * error text and runs logout, which clears the account through AccountUtils. Every log call picks
 * the same printer chain, and exceptions are caught and printed, never rethrown to the caller.
 */
package com.motorola.motoaccount

import android.net.Uri
import android.util.Log
import com.google.gson.Gson
import com.motorola.motoaccount.utils.LogPrinter
import com.motorola.motoaccount.utils.UserInfo
import java.io.BufferedReader
import java.io.InputStreamReader
import java.net.HttpURLConnection
import java.net.URL

class AccessTokenValidCheck(private val accessToken: String, private val callback: AccessTokenStore) {
    suspend fun invoke() {
        // The token goes in the query string and the POST sends no body.
        val testUrl = SharedValues.accountServer()
            .path("/v1.0/utility/accountid/oauth2/me")
            .appendQueryParameter("access_token", accessToken).build().toString()
        val tag = LogTag.get()
        // The global printer wins; the SDK's printer is the fallback, plain logcat the last resort
        val printer: LogPrinter? = MotoIdApiImpl.logPrinter ?: LoggerFactory.getInstance().logPrinter
        if (printer != null) {
            printer.onLogD(tag, "checkAccessTokenValid called")
        } else {
            Log.d("AcctId_", "checkAccessTokenValid called")
        }
        try {
            var conn = URL(testUrl).openConnection() as HttpURLConnection
            conn.requestMethod = "POST"
            conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded")
            // A connect or read taking over 10 s throws, and the outer catch swallows it, so a
            // network failure never logs the user out.
            conn.connectTimeout = 10000
            conn.readTimeout = 10000
            LogTag.get()
            // Reading responseCode is what opens the connection and sends the request.
            val accessTokenResponseCode = conn.responseCode
            if (accessTokenResponseCode == 200) {
                try {
                    val response = BufferedReader(InputStreamReader(conn.inputStream, Charsets.UTF_8)).use { reader ->
                        reader.readText()
                    }
                    val userInfoJson = Gson().fromJson(response, UserInfo::class.java)
                    val infoTag = LogTag.get()
                    val infoPrinter: LogPrinter? = MotoIdApiImpl.logPrinter ?: LoggerFactory.getInstance().logPrinter
                    if (infoPrinter != null) {
                        infoPrinter.onLogD(infoTag, "checkAccessTokenValid: ${userInfoJson.userName}")
                    } else {
                        Log.d("AcctId_", "checkAccessTokenValid: ${userInfoJson.userName}")
                    }
                    // Only the fields that UserInfo maps survive the Gson round trip before
                    // encryption.
                    callback.setUserInfoStr(CryptoHelper.encrypt(Gson().toJson(userInfoJson)))
                } catch (e: Exception) {
                    e.printStackTrace()
                    Log.e(LogTag.get(), "e:$e")
                }
            } else {
                // The error stream can be null, so the placeholder text keeps the log message
                // non-empty.
                val error = conn.errorStream?.let { stream ->
                    stream.bufferedReader().use { it.readText() }
                } ?: "No error stream"
                // Any status but 200, a 500 server error included, is treated as an expired token.
                logout(error)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Logs the server's error text, then ends the session with AccountUtils.logout.
     */
    private fun logout(error: String) {
        val tag = LogTag.get()
        val printer: LogPrinter? = MotoIdApiImpl.logPrinter ?: LoggerFactory.getInstance().logPrinter
        if (printer != null) {
            printer.onLogE(tag, "checkAccessTokenValid: accessToken is expired, auto logout error:$error")
        } else {
            Log.d("AcctId_", "checkAccessTokenValid: accessToken is expired, auto logout error:$error")
        }
        AccountUtils.logout()
    }
}
