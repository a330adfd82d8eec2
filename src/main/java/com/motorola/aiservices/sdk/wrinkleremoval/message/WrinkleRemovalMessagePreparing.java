/*
 * Wraps one bitmap under key "image" in a Message with what code 1. It sets replyTo to a Messenger
 * around a new WrinkleRemovalResponseHandler, so the service's answer reaches onResult or onError.
 */
package com.motorola.aiservices.sdk.wrinkleremoval.message;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Message;
import android.os.Messenger;

import com.motorola.aiservices.sdk.wrinkleremoval.connection.WrinkleRemovalResponseHandler;
import com.motorola.motoaccount.ActionCallbackState;
import com.motorola.motoaccount.SecurityHubUtils3;

import kotlin.Pair;

public final class WrinkleRemovalMessagePreparing {

    private static final int MSG_WRINKLE_REMOVAL = 1;
    private static final String CONTENT_IMAGE_KEY = "image";
    private static final Companion Companion = new Companion();

    public final Message prepareWrinkleRemovalMessage(Bitmap inputImage, ActionCallbackState onResult, ActionCallbackState onError, Context context) {
        // With a null target, this Message can only be delivered through a Messenger's send, not
        // through sendToTarget.
        Message msg = Message.obtain(null, MSG_WRINKLE_REMOVAL);
        Bundle bundle = SecurityHubUtils3.buildBundle(new Pair(CONTENT_IMAGE_KEY, inputImage));
        msg.setData(bundle);
        // One handler is created per call, so each request keeps its own callbacks.
        WrinkleRemovalResponseHandler responseHandler = new WrinkleRemovalResponseHandler(onResult, onError, context);
        msg.replyTo = new Messenger(responseHandler);
        return msg;
    }

    public static final class Companion {
        private Companion() {}
    }
}
