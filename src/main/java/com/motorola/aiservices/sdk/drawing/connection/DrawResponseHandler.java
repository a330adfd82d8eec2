/*
 * Adapts ModelHandler replies for drawing classification into two stored callbacks. Successful
 * replies pass their result list, and errors pass the ErrorInfo unchanged.
 */
package com.motorola.aiservices.sdk.drawing.connection;

import android.content.Context;
import android.os.Bundle;

import com.motorola.aiservices.sdk.errorhandling.ErrorInfo;
import com.motorola.aiservices.sdk.handler.ModelHandler;
import com.motorola.motoaccount.ActionCallbackState;
import com.motorola.motoaccount.DefaultConstructorMarker;
import com.motorola.motoaccount.Intrinsics;

public final class DrawResponseHandler extends ModelHandler {
    public static final Companion Companion = new Companion(null);
    private static final String RESULT_KEY = "result";
    private final ActionCallbackState onError;
    private final ActionCallbackState onResult;

    public DrawResponseHandler(ActionCallbackState onResult, ActionCallbackState onError, Context context) {
        super(context);
        Intrinsics.checkNotNullParameter(onResult, "onResult");
        Intrinsics.checkNotNullParameter(onError, "onError");
        Intrinsics.checkNotNullParameter(context, "context");
        this.onResult = onResult;
        this.onError = onError;
    }

    @Override
    public void onErrorReceived(ErrorInfo errorInfo) {
        // The ErrorInfo is forwarded as received, with no null check, so the error callback must
        // accept whatever ModelHandler supplies.
        this.onError.invoke(errorInfo);
    }

    @Override
    public void onMessageSuccess(Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "data");
        // The classification is read as a string list under the key "result". Bundle returns null
        // when the key is absent, and that null reaches the result callback.
        this.onResult.invoke(bundle.getStringArrayList("result"));
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }
    }
}
