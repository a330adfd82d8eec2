package com.motorola.aiservices.sdk.handler;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.motorola.aiservices.sdk.errorhandling.ErrorCode;
import com.motorola.aiservices.sdk.errorhandling.ErrorInfo;

/**
 * Receives a model's reply on the main thread: a reply whose data holds an error code goes to
 * onErrorReceived as an ErrorInfo, any other to onMessageSuccess with its data.
 */
public abstract class ModelHandler extends Handler {
    public static final String ERROR_CODE_KEY = "error_code";
    public static final String ERROR_MESSAGE_KEY = "error_message";

    public ModelHandler(Context context) {
        super(context.getMainLooper());
    }

    public abstract void onMessageSuccess(Bundle data);

    public abstract void onErrorReceived(ErrorInfo errorInfo);

    @Override
    public void handleMessage(Message msg) {
        Bundle data = msg.getData();
        if (data.containsKey(ERROR_CODE_KEY)) {
            onErrorReceived(new ErrorInfo(ErrorCode.Companion.getByValue(data.getInt(ERROR_CODE_KEY)), data.getString(ERROR_MESSAGE_KEY)));
        } else {
            onMessageSuccess(data);
        }
    }
}
