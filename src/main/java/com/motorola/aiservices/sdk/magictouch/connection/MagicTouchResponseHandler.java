/*
 * Receives replies to a magic touch request. It forwards an ErrorInfo to onError unchanged and, on
 * success, passes the Bitmap stored under "result" in the reply Bundle to onResult.
 */
package com.motorola.aiservices.sdk.magictouch.connection;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;

import com.motorola.aiservices.sdk.errorhandling.ErrorInfo;
import com.motorola.aiservices.sdk.handler.ModelHandler;
import com.motorola.motoaccount.ActionCallbackState;
import com.motorola.motoaccount.hx2;
import com.motorola.motoaccount.jd0;

public final class MagicTouchResponseHandler extends ModelHandler {

    private final ActionCallbackState onError;
    private final ActionCallbackState onResult;
    public static final Companion Companion = new Companion(null);
    /**
     * The key the reply Bundle must use for the Bitmap.
     */
    private static final String RESULT_KEY = "result";

    public MagicTouchResponseHandler(ActionCallbackState onResult, ActionCallbackState onError, Context context) {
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
        // The class loader is set before getParcelable so the Bundle is unparcelled with this
        // class's loader.
        data.setClassLoader(MagicTouchResponseHandler.class.getClassLoader());
        // The cast throws ClassCastException if "result" holds another Parcelable type. If the key
        // is absent, getParcelable gives null and onResult receives null.
        Bitmap bitmapResult = (Bitmap) data.getParcelable(RESULT_KEY);
        this.onResult.invoke(bitmapResult);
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
