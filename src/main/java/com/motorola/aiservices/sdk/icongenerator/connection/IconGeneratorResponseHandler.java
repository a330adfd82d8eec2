/*
 * Turns the service's reply Bundle for an icon request into a Bitmap and passes it, or any
 * ErrorInfo, to the onResult or onError callback given at construction. It subclasses
 * ModelHandler, which takes the Context, and overrides its success and error hooks.
 * IconGeneratorMessagePreparing wraps an instance in the Messenger set as each request's replyTo.
 */
package com.motorola.aiservices.sdk.icongenerator.connection;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;

import com.motorola.aiservices.sdk.errorhandling.ErrorInfo;
import com.motorola.aiservices.sdk.handler.ModelHandler;
import com.motorola.motoaccount.ActionCallbackState;
import com.motorola.motoaccount.DefaultConstructorMarker;
import com.motorola.motoaccount.Intrinsics;

public final class IconGeneratorResponseHandler extends ModelHandler {
    public static final Companion Companion = new Companion(null);
    private static final String RESULT_KEY = "result";
    private final ActionCallbackState onError;
    private final ActionCallbackState onResult;

    public IconGeneratorResponseHandler(ActionCallbackState onResult, ActionCallbackState onError, Context context) {
        super(context);
        Intrinsics.checkNotNullParameter(onResult, "onResult");
        Intrinsics.checkNotNullParameter(onError, "onError");
        Intrinsics.checkNotNullParameter(context, "context");
        this.onResult = onResult;
        this.onError = onError;
    }

    @Override // com.motorola.aiservices.sdk.handler.ModelHandler
    public void onErrorReceived(ErrorInfo errorInfo) {
        // Passes the ErrorInfo through unchanged; onResult is not called on this path.
        this.onError.invoke(errorInfo);
    }

    @Override // com.motorola.aiservices.sdk.handler.ModelHandler
    public void onMessageSuccess(Bundle data) {
        Intrinsics.checkNotNullParameter(data, "data");
        // Sets this class's loader on the Bundle before a Parcelable is read from it, so the
        // Bitmap is unparcelled with that loader.
        data.setClassLoader(IconGeneratorResponseHandler.class.getClassLoader());
        // Uses the same key as RESULT_KEY; a missing key yields null, which reaches onResult as
        // is.
        Bitmap bitmap = (Bitmap) data.getParcelable("result");
        this.onResult.invoke(bitmap);
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
