/*
 * Receives replies to a language identification request and turns them into a Language for the
 * caller. Errors go to onError unchanged. On success, the "result" string is read from the reply
 * Bundle, mapped with LanguageIdentifierTypeMapper, and passed to onResult.
 */
package com.motorola.aiservices.sdk.languageidentifier.connection;

import android.content.Context;
import android.os.Bundle;

import com.motorola.aiservices.controller.languageidentifier.model.Language;
import com.motorola.aiservices.sdk.errorhandling.ErrorInfo;
import com.motorola.aiservices.sdk.handler.ModelHandler;
import com.motorola.aiservices.sdk.languageidentifier.mapper.LanguageIdentifierTypeMapper;
import com.motorola.motoaccount.ActionCallbackState;
import com.motorola.motoaccount.hx2;
import com.motorola.motoaccount.jd0;

public final class LanguageIdentifierResponseHandler extends ModelHandler {

    private final ActionCallbackState onError;
    private final ActionCallbackState onResult;
    /**
     * One mapper per handler; the mapper has no fields, so it keeps nothing between calls.
     */
    private final LanguageIdentifierTypeMapper typeMapper;
    public static final Companion Companion = new Companion(null);
    private static final String RESULT_KEY = "result";

    public LanguageIdentifierResponseHandler(ActionCallbackState onResult, ActionCallbackState onError, Context context) {
        super(context);
        hx2.z(onResult, "onResult");
        hx2.z(onError, "onError");
        hx2.z(context, "context");
        this.onResult = onResult;
        this.onError = onError;
        this.typeMapper = new LanguageIdentifierTypeMapper();
    }

    @Override // com.motorola.aiservices.sdk.handler.ModelHandler
    public void onErrorReceived(ErrorInfo errorInfo) {
        // The ErrorInfo is forwarded as received; nothing is mapped or retried.
        this.onError.invoke(errorInfo);
    }

    @Override // com.motorola.aiservices.sdk.handler.ModelHandler
    public void onMessageSuccess(Bundle data) {
        hx2.z(data, "data");
        Language languageEnum = null;
        // getString gives null when the key is absent.
        String responseString = data.getString(RESULT_KEY);
        if (responseString != null) {
            languageEnum = this.typeMapper.toEnum(responseString);
        }
        // toEnum never returns null, so this only catches a missing result string; an unrecognised
        // string already comes back as UNKNOWN. As a result, onResult always gets a non-null
        // Language.
        if (languageEnum == null) {
            languageEnum = Language.UNKNOWN;
        }
        this.onResult.invoke(languageEnum);
    }

    public static final class Companion {
        public Companion(jd0 marker) {
            this();
        }

        private Companion() {
        }

        private static void getRESULT_KEY$annotations() {
        }
    }
}
