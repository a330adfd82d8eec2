/*
 * Fetches the signed-in user's profile by POSTing the access token to the account server, then
 * reports the outcome through MotoIdApiImpl.loginCallBack. A 200 response is parsed with Gson into
 * UserInfo and saved encrypted in the session store, after which success is reported and the
 * user-status call gets true. Any other status, or any exception, becomes onLoginFail. Each log
 * goes to the configured log printer and falls back to Log.d.
 */
package com.motorola.motoaccount

import android.net.Uri
import android.util.Log
import com.google.gson.Gson
import com.motorola.motoaccount.utils.UserInfo
import java.net.HttpURLConnection
import java.net.URL

internal class UserInfoByTokenRequest(private val accessToken: String, private val userSession: AccessTokenStore) {
    suspend operator fun invoke() {
        // The token travels only as a query parameter, so nothing is written to the request body
        // despite the form content type.
        val url = SharedValues.accountServer()
            .path("/v1.0/utility/accountid/oauth2/me")
            .appendQueryParameter("access_token", accessToken)
            .build().toString()
        try {
            val conn = URL(url).openConnection() as HttpURLConnection
            conn.requestMethod = "POST"
            conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded")
            conn.connectTimeout = 10000 // 10 seconds
            conn.readTimeout = 10000
            LogTag.get()

            // Reading responseCode opens the connection, so connect and timeout failures jump to
            // the outer catch.
            val responseCode = conn.responseCode
            if (responseCode != HttpURLConnection.HTTP_OK) {
                // Read error stream using .use { ... }
                val error = conn.errorStream?.bufferedReader()?.use { reader ->
                    reader.readText()
                } ?: "No error stream"
                // The token is masked before it is logged, and the server's error text is passed
                // to onLoginFail.
                val tag = LogTag.get()
                val printer = MotoIdApiImpl.logPrinter ?: LoggerFactory.getInstance().logPrinter
                if (printer != null) {
                    printer.onLogE(tag, "getUserInfoByAccessToken: error:$error  token:${StringUtils.maskForLog(accessToken)}")
                } else {
                    Log.d("MotoId_", "getUserInfoByAccessToken: error:$error  token:${StringUtils.maskForLog(accessToken)}")
                }
                MotoIdApiImpl.loginCallBack?.onLoginFail(error)
                return
            }

            // Read the response using a 'use' block for safety
            try {
                val inputStream = conn.inputStream
                val response = inputStream.bufferedReader().use { reader ->
                    reader.readText()
                }
                LogTag.get()
                // Malformed JSON throws into the inner catch. An empty body yields null, and
                // reading userName then throws there as well.
                val userInfo = Gson().fromJson(response, UserInfo::class.java)
                val tag = LogTag.get()
                val printer = MotoIdApiImpl.logPrinter ?: LoggerFactory.getInstance().logPrinter
                if (printer != null) {
                    printer.onLogD(tag, "getUserInfoByAccessToken success ${userInfo.userName}")
                } else {
                    Log.d("MotoId_", "getUserInfoByAccessToken success ${userInfo.userName}")
                }
                // The profile is serialized again from the parsed object, so only UserInfo's
                // fields are stored, encrypted.
                userSession.setUserInfoStr(CryptoHelper.encrypt(Gson().toJson(userInfo)))
                // Success is reported only after the profile has been saved.
                MotoIdApiImpl.loginCallBack?.onLoginSuccess(userInfo)
                AccountUtils.sendLenovoUserStatus(MotoIdApiImpl.application, true)
            } catch (e: Exception) {
                val tag = LogTag.get()
                val printer = MotoIdApiImpl.logPrinter ?: LoggerFactory.getInstance().logPrinter
                if (printer != null) {
                    printer.onLogE(tag, "getUserInfoByAccessToken: e:$e")
                } else {
                    Log.d("MotoId_", "getUserInfoByAccessToken: e:$e")
                }
                MotoIdApiImpl.loginCallBack?.onLoginFail(e.message)
            }
        } catch (e: Exception) {
            // Connection or network failures land here and are reported as a login failure.
            e.printStackTrace()
            MotoIdApiImpl.loginCallBack?.onLoginFail(e.message)
        }
    }
}
