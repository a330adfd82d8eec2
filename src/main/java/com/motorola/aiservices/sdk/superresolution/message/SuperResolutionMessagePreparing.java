/*
 * Packs one bitmap into a Bundle on a Message with what code 1, and sets replyTo to a Messenger
 * around a new SuperResolutionResponseHandler. The service's answer then reaches the caller's
 * onResult or onError callback.
 */
package com.motorola.aiservices.sdk.superresolution.message;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Message;
import android.os.Messenger;

import com.motorola.aiservices.sdk.superresolution.connection.SuperResolutionResponseHandler;
import com.motorola.motoaccount.ActionCallbackState;
import com.motorola.motoaccount.SecurityHubUtils3;

import kotlin.Pair;

public final class SuperResolutionMessagePreparing {

    private static final int MSG_APPLY_SUPER_RESOLUTION = 1;
    private static final String INPUT_IMAGE_KEY = "input_image";
    private static final Companion Companion = new Companion();

    public final Message prepareSuperResolutionMessage(Bitmap inputImage,
            ActionCallbackState onResult, ActionCallbackState onError, Context context) {
        // With a null target, this Message has to be delivered through a Messenger's send, not
        // through sendToTarget.
        Message msg = Message.obtain(null, MSG_APPLY_SUPER_RESOLUTION);
        Bundle bundle = SecurityHubUtils3.buildBundle(new Pair(INPUT_IMAGE_KEY, inputImage));
        msg.setData(bundle);
        // A fresh handler is built for every call, so each request keeps its own pair of
        // callbacks.
        SuperResolutionResponseHandler responseHandler = new SuperResolutionResponseHandler(onResult, onError, context);
        msg.replyTo = new Messenger(responseHandler);
        return msg;
    }

    public static final class Companion {
        private Companion() {}
    }
}
