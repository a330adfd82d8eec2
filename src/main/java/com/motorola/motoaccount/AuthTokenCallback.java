/*
 * Logs the outcome of an AccountManager auth-token request once its future finishes. The token
 * from the result bundle is shortened by StringUtils.abbreviate, or left empty when the request is
 * unfinished, cancelled or returned no token. It is then written at debug level through a shared
 * log printer, with android.util.Log as the fallback.
 */
package com.motorola.motoaccount;

import android.accounts.AccountManagerCallback;
import android.accounts.AccountManagerFuture;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.motorola.motoaccount.utils.LogPrinter;

public final class AuthTokenCallback implements AccountManagerCallback<Bundle> {
    @Override
    public final void run(AccountManagerFuture<Bundle> future) {
        try {
            String token;
            if (!future.isDone() || future.isCancelled()) {
                token = "";
            } else {
                // A missing "authtoken" key yields null, which TextUtils.isEmpty treats like an
                // empty string, so both log an empty token.
                String authToken = ((Bundle) future.getResult()).getString("authtoken");
                if (TextUtils.isEmpty(authToken)) {
                    token = "";
                } else {
                    kotlin.jvm.internal.Intrinsics.checkNotNull(authToken);
                    token = StringUtils.abbreviate(authToken);
                }
            }
            String tag = LogTag.getTag();
            // The printer on MotoIdApiImpl wins over the factory's; when both are null the message
            // goes to Log.d under the tag "MotoId_".
            LogPrinter logPrinter = MotoIdApiImpl.logPrinter;
            if (logPrinter == null) {
                logPrinter = LoggerFactory.getInstance().logPrinter;
            }
            String message = "login: back   token: ".concat(token);
            if (logPrinter != null) {
                logPrinter.onLogD(tag, message);
            } else {
                Log.d("MotoId_", message);
            }
        } catch (Throwable thrown) {
            // Errors from getResult, checked ones included, leave unwrapped; the throw keyword
            // only tells the compiler this path ends.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions from getResult() unchanged.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
