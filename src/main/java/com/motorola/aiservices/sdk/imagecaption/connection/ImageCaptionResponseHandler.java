/*
 * Reads the caption string out of the service's reply Bundle and passes it, or any ErrorInfo, to
 * the onResult or onError callback given at construction. It subclasses ModelHandler and overrides
 * its success and error hooks. ImageCaptionMessagePreparing puts an instance behind each request's
 * replyTo Messenger.
 */
package com.motorola.aiservices.sdk.imagecaption.connection;

import android.content.Context;
import android.os.Bundle;

import com.motorola.aiservices.sdk.errorhandling.ErrorInfo;
import com.motorola.aiservices.sdk.handler.ModelHandler;
import com.motorola.motoaccount.ActionCallbackState;
import com.motorola.motoaccount.DefaultConstructorMarker;
import com.motorola.motoaccount.Intrinsics;

public final class ImageCaptionResponseHandler extends ModelHandler {
    public static final Companion Companion = new Companion(null);
    private static final String RESULT_KEY = "result";
    private final ActionCallbackState onError;
    private final ActionCallbackState onResult;

    public ImageCaptionResponseHandler(ActionCallbackState onResult, ActionCallbackState onError, Context context) {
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
        // Only a String is read, so no class loader is set, unlike the Parcelable read in the icon
        // handler; a missing key gives null, which onResult receives as is.
        String output = data.getString("result");
        this.onResult.invoke(output);
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
