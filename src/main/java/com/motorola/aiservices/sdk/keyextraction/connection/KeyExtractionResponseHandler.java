/*
 * Turns the service's reply Bundle into a List of strings and passes it, or any ErrorInfo, to the
 * onResult or onError callback given at construction, overriding ModelHandler's success and error
 * hooks. A missing or mistyped array is replaced by InitialValues.EMPTY before onResult is called.
 */
package com.motorola.aiservices.sdk.keyextraction.connection;

import android.content.Context;
import android.os.Bundle;

import com.motorola.aiservices.sdk.errorhandling.ErrorInfo;
import com.motorola.aiservices.sdk.handler.ModelHandler;
import com.motorola.motoaccount.ActionCallbackState;
import kotlin.collections.ArraysKt;
import com.motorola.motoaccount.DefaultConstructorMarker;
import com.motorola.motoaccount.InitialValues;
import com.motorola.motoaccount.Intrinsics;

import java.util.List;

public final class KeyExtractionResponseHandler extends ModelHandler {
    public static final Companion Companion = new Companion(null);
    private static final String RESULT_KEY = "result";
    private final ActionCallbackState onError;
    private final ActionCallbackState onResult;

    public KeyExtractionResponseHandler(ActionCallbackState onResult, ActionCallbackState onError, Context context) {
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
        // Sets this class's loader on the Bundle before anything is read from it.
        data.setClassLoader(KeyExtractionResponseHandler.class.getClassLoader());
        // getStringArray returns null when the key is missing or holds another type.
        String[] output = data.getStringArray("result");
        // A present array is copied into a List in order, for example {"car", "red"} gives [car,
        // red]; null falls back to InitialValues.EMPTY.
        List list = output != null ? ArraysKt.toList(output) : InitialValues.EMPTY;
        this.onResult.invoke(list);
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
