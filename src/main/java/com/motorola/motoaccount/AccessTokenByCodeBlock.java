// WebAuthActivity's token exchange: posts the authorization code to the token URL; a 200 answer is stored through buildAccessToken, anything else tells the login listener it failed.
package com.motorola.motoaccount;

import android.util.Log;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * Runs as a coroutine body, but invoke ignores its scope and continuation and does the whole
 * exchange blocking. Failures therefore reach the caller only through loginCallBack, never as a
 * thrown Exception.
 */
public final class AccessTokenByCodeBlock implements Function2<Object, Continuation<? super Unit>, Object> {
    private final AccessTokenStore store;
    private final String code;
    private final String tokenUrl;

    public AccessTokenByCodeBlock(AccessTokenStore store, String code, String tokenUrl, Continuation<?> completion) {
        this.store = store;
        this.code = code;
        this.tokenUrl = tokenUrl;
    }

    @Override
    public Object invoke(Object scope, Continuation<? super Unit> continuation) {
        try {
            HttpURLConnection conn = (HttpURLConnection) new URL(tokenUrl).openConnection();
            conn.setRequestMethod("POST");
            conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            // Connecting and reading are each capped at 10 000 ms. A timeout throws and ends in
            // the catch below, which reports e.toString() as the failure.
            conn.setConnectTimeout(10000);
            conn.setReadTimeout(10000);
            int status = conn.getResponseCode();
            // Only status 200 counts as success; any other status reads the error stream.
            // getErrorStream can be null when the server sent no body, hence the placeholder text.
            InputStream in = status == 200 ? conn.getInputStream() : conn.getErrorStream();
            String body = in == null ? "No error stream" : read(in);
            if (status == 200) {
                // The whole 200 body is handed to the store exactly as read.
                store.buildAccessToken(body, null, null);
            } else {
                Log.d("MotoId_", "getAccessTokenByCode: error:" + body);
                // loginCallBack is a static that may be unset; with none registered, the failure
                // is only logged.
                if (MotoIdApiImpl.loginCallBack != null) {
                    MotoIdApiImpl.loginCallBack.onLoginFail(body);
                }
            }
        } catch (Exception e) {
            Log.d("MotoId_", "getAccessTokenByCode: e:" + e);
            if (MotoIdApiImpl.loginCallBack != null) {
                MotoIdApiImpl.loginCallBack.onLoginFail(e.toString());
            }
        }
        return Unit.INSTANCE;
    }

    private static String read(InputStream in) throws java.io.IOException {
        // try-with-resources closes the stream after readAllBytes, whether reading succeeds or
        // throws. The bytes are decoded as UTF-8.
        try (InputStream stream = in) {
            return new String(stream.readAllBytes(), StandardCharsets.UTF_8);
        }
    }
}
