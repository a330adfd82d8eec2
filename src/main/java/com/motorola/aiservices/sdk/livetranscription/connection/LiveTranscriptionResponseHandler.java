/*
 * Receives replies to a live transcription request and hands them to the caller's callbacks.
 * Errors go to onError unchanged. On success, the LiveTranscriptionResult parcelable under
 * "result" is read from the Bundle and passed to onResult.
 */
package com.motorola.aiservices.sdk.livetranscription.connection;

import android.content.Context;
import android.os.Bundle;

import com.motorola.aiservices.controller.livetranscription.model.LiveTranscriptionResult;
import com.motorola.aiservices.sdk.errorhandling.ErrorInfo;
import com.motorola.aiservices.sdk.handler.ModelHandler;
import com.motorola.motoaccount.ActionCallbackState;
import com.motorola.motoaccount.hx2;
import com.motorola.motoaccount.jd0;

public final class LiveTranscriptionResponseHandler extends ModelHandler {

    private final ActionCallbackState onError;
    private final ActionCallbackState onResult;
    public static final Companion Companion = new Companion(null);
    private static final String RESULT_KEY = "result";

    public LiveTranscriptionResponseHandler(ActionCallbackState onResult, ActionCallbackState onError, Context context) {
        super(context);
        hx2.z(onResult, "onResult");
        hx2.z(onError, "onError");
        hx2.z(context, "context");
        this.onResult = onResult;
        this.onError = onError;
    }

    @Override // com.motorola.aiservices.sdk.handler.ModelHandler
    public void onErrorReceived(ErrorInfo errorInfo) {
        this.onError.invoke(errorInfo);
    }

    @Override // com.motorola.aiservices.sdk.handler.ModelHandler
    public void onMessageSuccess(Bundle data) {
        hx2.z(data, "data");
        // The Bundle's default class loader may not find the LiveTranscriptionResult class when
        // unparcelling. Setting this class's loader first lets getParcelable rebuild the object
        // instead of failing.
        data.setClassLoader(LiveTranscriptionResponseHandler.class.getClassLoader());
        // getParcelable returns null if the key is absent, and that null is passed to onResult as
        // is, so callers must accept a null result.
        LiveTranscriptionResult liveTranscriptionResult = (LiveTranscriptionResult) data.getParcelable(RESULT_KEY);
        this.onResult.invoke(liveTranscriptionResult);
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
