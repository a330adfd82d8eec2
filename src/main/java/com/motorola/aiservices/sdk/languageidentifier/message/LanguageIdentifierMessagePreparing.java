/*
 * Builds the single request message for language identification. It uses what code 1, puts the
 * text in a Bundle under "text", and sets replyTo to a Messenger over a new
 * LanguageIdentifierResponseHandler bound to the given callbacks. The reply then arrives as a
 * Language through onResult, or as an ErrorInfo through onError.
 */
package com.motorola.aiservices.sdk.languageidentifier.message;

import android.content.Context;
import android.os.Message;
import android.os.Messenger;

import com.motorola.aiservices.sdk.languageidentifier.connection.LanguageIdentifierResponseHandler;
import com.motorola.motoaccount.ActionCallbackState;
import com.motorola.motoaccount.SecurityHubUtils3;
import com.motorola.motoaccount.hx2;
import com.motorola.motoaccount.jd0;

import kotlin.Pair;

public final class LanguageIdentifierMessagePreparing {

    private static final Companion Companion = new Companion(null);
    private static final String CONTENT_KEY = "text";
    private static final int MSG_LANGUAGE_IDENTIFIER = 1;

    /**
     * text is not checked, unlike the callbacks and context.
     */
    public final Message prepareLanguageIdentifierMessage(String text, ActionCallbackState onResult, ActionCallbackState onError, Context context) {
        hx2.z(onResult, "onResult");
        hx2.z(onError, "onError");
        hx2.z(context, "context");
        Message responseMsg = Message.obtain(null, 1);
        responseMsg.setData(SecurityHubUtils3.buildBundle(new Pair<>("text", text)));
        // A new handler for each message keeps each reply tied to the callbacks of its own
        // request.
        LanguageIdentifierResponseHandler mKeyExtractionHandler = new LanguageIdentifierResponseHandler(onResult, onError, context);
        Messenger messenger = new Messenger(mKeyExtractionHandler);
        responseMsg.replyTo = messenger;
        return responseMsg;
    }

    /**
     * Holds no state; its public constructor ignores its argument.
     */
    public static final class Companion {
        public Companion(jd0 marker) {
            this();
        }

        private Companion() {
        }

        private static void getCONTENT_KEY$annotations() {
        }

        private static void getMSG_LANGUAGE_IDENTIFIER$annotations() {
        }
    }
}
