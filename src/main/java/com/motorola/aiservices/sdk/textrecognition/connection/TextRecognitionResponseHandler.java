/*
 * Receives the service's reply to a text-recognition request and forwards it. An error arrives as
 * an ErrorInfo and goes to onError, while a success Bundle is unpacked into a
 * TextRecognitionResult for onResult.
 */
package com.motorola.aiservices.sdk.textrecognition.connection;

import android.content.Context;
import android.os.Bundle;

import com.motorola.aiservices.sdk.errorhandling.ErrorInfo;
import com.motorola.aiservices.sdk.handler.ModelHandler;
import com.motorola.aiservices.sdk.textrecognition.model.TextRecognitionResult;
import com.motorola.motoaccount.ActionCallbackState;

import java.util.ArrayList;

public final class TextRecognitionResponseHandler extends ModelHandler {
    private static final String RESULT_KEY = "recognized_text";
    private static final String RESULT_BLOCKS_KEY = "recognized_blocks";
    public static final Companion Companion = new Companion();
    private final ActionCallbackState onResult;
    private final ActionCallbackState onError;

    public TextRecognitionResponseHandler(ActionCallbackState onResult, ActionCallbackState onError, Context context) {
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
        // Without this class loader the Bundle cannot unmarshal the app's own Parcelable block
        // objects, and reading the list below would fail.
        data.setClassLoader(TextRecognitionResponseHandler.class.getClassLoader());
        String final_result = data.getString(RESULT_KEY);
        // Both reads return null when their key is absent, and those nulls are passed on to
        // TextRecognitionResult unchanged.
        ArrayList final_result_blocks = data.getParcelableArrayList(RESULT_BLOCKS_KEY);
        onResult.invoke(new TextRecognitionResult(final_result, final_result_blocks));
    }

    public static final class Companion {
        private Companion() {}
    }
}
