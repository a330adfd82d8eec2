/*
 * Builds the Message that asks for a quality score of a Bitmap: what code 1, the Bitmap in a
 * Bundle, and a replyTo Messenger wrapping an ImageQualityResponseHandler so the float result or
 * error reaches the given callbacks.
 */
package com.motorola.aiservices.sdk.imagequality.message;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Message;
import android.os.Messenger;

import com.motorola.aiservices.sdk.imagequality.connection.ImageQualityResponseHandler;
import com.motorola.motoaccount.ActionCallbackState;
import com.motorola.motoaccount.DefaultConstructorMarker;
import com.motorola.motoaccount.Intrinsics;
import com.motorola.motoaccount.SecurityHubUtils3;

import kotlin.Pair;

public final class ImageQualityMessagePreparing {
    private static final Companion Companion = new Companion(null);
    private static final String CONTENT_KEY = "bitmap";
    private static final int MSG_IMAGE_QUALITY = 1;

    public final Message prepareImageQualityMessage(Bitmap content, ActionCallbackState onResult, ActionCallbackState onError, Context context) {
        Intrinsics.checkNotNullParameter(onResult, "onResult");
        Intrinsics.checkNotNullParameter(onError, "onError");
        Intrinsics.checkNotNullParameter(context, "context");
        // what takes MSG_IMAGE_QUALITY's value; no target Handler is set, and content is not
        // null-checked.
        Message msgToImageCaption = Message.obtain(null, 1);
        // The key matches CONTENT_KEY, the same key the caption request uses.
        msgToImageCaption.setData(SecurityHubUtils3.buildBundle(new Pair<>("bitmap", content)));
        // A new handler per call keeps each request's callbacks apart.
        Messenger messenger = new Messenger(new ImageQualityResponseHandler(onResult, onError, context));
        msgToImageCaption.replyTo = messenger;
        return msgToImageCaption;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
