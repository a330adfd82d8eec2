/*
 * Builds Android Message objects for four text requests, which differ only in their what code, 1
 * to 4. Each method checks its callbacks and context and puts the text in a Bundle under the key
 * "text". It then sets replyTo to a Messenger wrapping a new KeyExtractionResponseHandler, so the
 * reply to that message reaches the callbacks given with it. The returned message is not sent or
 * kept here.
 */
package com.motorola.aiservices.sdk.keyextraction.message;

import android.content.Context;
import android.os.Message;
import android.os.Messenger;

import com.motorola.aiservices.sdk.keyextraction.connection.KeyExtractionResponseHandler;
import com.motorola.motoaccount.ActionCallbackState;
import com.motorola.motoaccount.SecurityHubUtils3;
import com.motorola.motoaccount.hx2;
import com.motorola.motoaccount.jd0;

import kotlin.Pair;

public final class KeyExtractionMessagePreparing {

    private static final Companion Companion = new Companion(null);
    private static final String CONTENT_KEY = "text";
    private static final int MSG_KEY_EXTRACTION = 1;
    private static final int MSG_KEY_SENTENCE_EXTRACTION = 2;
    private static final int MSG_SET_LANGUAGE = 3;
    private static final int MSG_TRANSLATE = 4;

    /**
     * text is not checked, unlike the other three arguments.
     */
    public final Message prepareKeyExtractionMessage(String text, ActionCallbackState onResult, ActionCallbackState onError, Context context) {
        hx2.z(onResult, "onResult");
        hx2.z(onError, "onError");
        hx2.z(context, "context");
        // Message.obtain with a null Handler gives a pooled message with no target, suited to
        // Messenger.send; what 1 marks a key extraction request.
        Message responseMsg = Message.obtain(null, 1);
        responseMsg.setData(SecurityHubUtils3.buildBundle(new Pair<>("text", text)));
        // A new handler for each call ties this message's reply to these onResult and onError
        // callbacks.
        KeyExtractionResponseHandler keyExtractionHandler = new KeyExtractionResponseHandler(onResult, onError, context);
        Messenger messenger = new Messenger(keyExtractionHandler);
        // The receiving side answers through this Messenger, which delivers the reply to the
        // handler above.
        responseMsg.replyTo = messenger;
        return responseMsg;
    }

    public final Message prepareKeySentenceExtractionMessage(String text, ActionCallbackState onResult, ActionCallbackState onError, Context context) {
        hx2.z(onResult, "onResult");
        hx2.z(onError, "onError");
        hx2.z(context, "context");
        // Same steps as prepareKeyExtractionMessage, with what 2 for key sentence extraction.
        Message responseMsg = Message.obtain(null, 2);
        responseMsg.setData(SecurityHubUtils3.buildBundle(new Pair<>("text", text)));
        KeyExtractionResponseHandler keyExtractionHandler = new KeyExtractionResponseHandler(onResult, onError, context);
        Messenger messenger = new Messenger(keyExtractionHandler);
        responseMsg.replyTo = messenger;
        return responseMsg;
    }

    public final Message prepareSetLanguageMessage(String text, ActionCallbackState onResult, ActionCallbackState onError, Context context) {
        hx2.z(onResult, "onResult");
        hx2.z(onError, "onError");
        hx2.z(context, "context");
        // what 3; the language value goes under the same "text" key as the other requests.
        Message responseMsg = Message.obtain(null, 3);
        responseMsg.setData(SecurityHubUtils3.buildBundle(new Pair<>("text", text)));
        KeyExtractionResponseHandler keyExtractionHandler = new KeyExtractionResponseHandler(onResult, onError, context);
        Messenger messenger = new Messenger(keyExtractionHandler);
        responseMsg.replyTo = messenger;
        return responseMsg;
    }

    public final Message prepareSetTranslateMessage(String text, ActionCallbackState onResult, ActionCallbackState onError, Context context) {
        hx2.z(onResult, "onResult");
        hx2.z(onError, "onError");
        hx2.z(context, "context");
        // what 4; the text to translate is the only payload, under "text".
        Message responseMsg = Message.obtain(null, 4);
        responseMsg.setData(SecurityHubUtils3.buildBundle(new Pair<>("text", text)));
        KeyExtractionResponseHandler keyExtractionHandler = new KeyExtractionResponseHandler(onResult, onError, context);
        Messenger messenger = new Messenger(keyExtractionHandler);
        responseMsg.replyTo = messenger;
        return responseMsg;
    }

    /**
     * Holds no state: the public constructor ignores its argument and delegates to the private
     * one, and the other methods have empty bodies.
     */
    public static final class Companion {
        public Companion(jd0 marker) {
            this();
        }

        private Companion() {
        }

        private static void getCONTENT_KEY$annotations() {
        }

        private static void getMSG_KEY_EXTRACTION$annotations() {
        }

        private static void getMSG_KEY_SENTENCE_EXTRACTION$annotations() {
        }

        private static void getMSG_SET_LANGUAGE$annotations() {
        }

        private static void getMSG_TRANSLATE$annotations() {
        }
    }
}
