/*
 * Routes a wrinkle-removal reply to the caller. An ErrorInfo goes to onError, and the Bitmap
 * stored under key "result" in a success Bundle goes to onResult.
 */
package com.motorola.aiservices.sdk.wrinkleremoval.connection;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;

import com.motorola.aiservices.sdk.errorhandling.ErrorInfo;
import com.motorola.aiservices.sdk.handler.ModelHandler;
import com.motorola.motoaccount.ActionCallbackState;

public final class WrinkleRemovalResponseHandler extends ModelHandler {

    private final ActionCallbackState onResult;
    private final ActionCallbackState onError;
    private static final String RESULT_KEY = "result";
    public static final Companion Companion = new Companion();

    public WrinkleRemovalResponseHandler(ActionCallbackState onResult, ActionCallbackState onError, Context context) {
        super(context);
        this.onResult = onResult;
        this.onError = onError;
    }

    @Override
    public void onErrorReceived(ErrorInfo errInfo) {
        onError.invoke(errInfo);
    }

    @Override
    public void onMessageSuccess(Bundle data) {
        // A missing key yields null, which is passed to onResult as is. A stored value of another
        // Parcelable type would make this cast throw ClassCastException.
        Bitmap result = (Bitmap) data.getParcelable(RESULT_KEY);
        onResult.invoke(result);
    }

    public static final class Companion {
        private Companion() {}
    }
}
