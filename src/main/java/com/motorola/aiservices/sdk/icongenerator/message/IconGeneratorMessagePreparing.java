/*
 * Builds the Message that asks for an icon: what code 1, the content String in a Bundle, and a
 * replyTo Messenger whose IconGeneratorResponseHandler routes the answer to onResult or onError.
 */
package com.motorola.aiservices.sdk.icongenerator.message;

import android.content.Context;
import android.os.Message;
import android.os.Messenger;

import com.motorola.aiservices.sdk.icongenerator.connection.IconGeneratorResponseHandler;
import com.motorola.motoaccount.ActionCallbackState;
import com.motorola.motoaccount.DefaultConstructorMarker;
import com.motorola.motoaccount.Intrinsics;
import com.motorola.motoaccount.SecurityHubUtils3;

import kotlin.Pair;

public final class IconGeneratorMessagePreparing {
    private static final Companion Companion = new Companion(null);
    private static final String CONTENT_KEY = "bitmap";
    private static final int MSG_ICON_GENERATOR = 1;

    public final Message prepareIconGeneratorMessage(String content, ActionCallbackState onResult, ActionCallbackState onError, Context context) {
        Intrinsics.checkNotNullParameter(onResult, "onResult");
        Intrinsics.checkNotNullParameter(onError, "onError");
        Intrinsics.checkNotNullParameter(context, "context");
        // Obtains a pooled Message with what equal to MSG_ICON_GENERATOR; no target Handler is set
        // here.
        Message msgToTextGen = Message.obtain(null, 1);
        // content is not null-checked and is stored as a String under the key held in CONTENT_KEY.
        msgToTextGen.setData(SecurityHubUtils3.buildBundle(new Pair<>("bitmap", content)));
        // A fresh handler is made on each call, so replies to different requests reach their own
        // callbacks.
        Messenger messenger = new Messenger(new IconGeneratorResponseHandler(onResult, onError, context));
        msgToTextGen.replyTo = messenger;
        return msgToTextGen;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
