/*
 * Reads a float score from the service's reply Bundle and passes it, or any ErrorInfo, to the
 * onResult or onError callback given at construction, overriding ModelHandler's success and error
 * hooks. ImageQualityMessagePreparing attaches an instance to each request's replyTo Messenger.
 */
package com.motorola.aiservices.sdk.imagequality.connection;

import android.content.Context;
import android.os.Bundle;

import com.motorola.aiservices.sdk.errorhandling.ErrorInfo;
import com.motorola.aiservices.sdk.handler.ModelHandler;
import com.motorola.motoaccount.ActionCallbackState;
import com.motorola.motoaccount.DefaultConstructorMarker;
import com.motorola.motoaccount.Intrinsics;

public final class ImageQualityResponseHandler extends ModelHandler {
    public static final Companion Companion = new Companion(null);
    private static final String RESULT_KEY = "result";
    private final ActionCallbackState onError;
    private final ActionCallbackState onResult;

    public ImageQualityResponseHandler(ActionCallbackState onResult, ActionCallbackState onError, Context context) {
        super(context);
        Intrinsics.checkNotNullParameter(onResult, "onResult");
        Intrinsics.checkNotNullParameter(onError, "onError");
        Intrinsics.checkNotNullParameter(context, "context");
        this.onResult = onResult;
        this.onError = onError;
    }

    @Override // com.motorola.aiservices.sdk.handler.ModelHandler
    public void onErrorReceived(ErrorInfo errorInfo) {
        // Passes the ErrorInfo through unchanged.
        this.onError.invoke(errorInfo);
    }

    @Override // com.motorola.aiservices.sdk.handler.ModelHandler
    public void onMessageSuccess(Bundle data) {
        Intrinsics.checkNotNullParameter(data, "data");
        // getFloat returns 0.0f when the key is missing or holds another type, so onResult cannot
        // tell that case from a real score of zero.
        float output = data.getFloat("result");
        this.onResult.invoke(Float.valueOf(output));
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
