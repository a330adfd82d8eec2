/*
 * Builds the request message for live transcription. It uses what code 1, puts the
 * LiveTranscriptionParams in a Bundle under "content", and sets replyTo to a Messenger over a new
 * LiveTranscriptionResponseHandler tied to the given callbacks. Replies then reach onResult as a
 * LiveTranscriptionResult, or onError as an ErrorInfo.
 */
package com.motorola.aiservices.sdk.livetranscription.message;

import android.content.Context;
import android.os.Message;
import android.os.Messenger;

import com.motorola.aiservices.controller.livetranscription.model.LiveTranscriptionParams;
import com.motorola.aiservices.sdk.livetranscription.connection.LiveTranscriptionResponseHandler;
import com.motorola.motoaccount.ActionCallbackState;
import com.motorola.motoaccount.SecurityHubUtils3;
import com.motorola.motoaccount.hx2;
import com.motorola.motoaccount.jd0;

import kotlin.Pair;

public final class LiveTranscriptionMessagePreparing {

    private static final Companion Companion = new Companion(null);
    private static final int AUDIO_BUFFER_MSG = 1;
    /**
     * The key is "content", not the "text" used by the text requests, so the receiving side must
     * read this key.
     */
    private static final String INPUT_KEY = "content";

    public final Message prepareMessage(LiveTranscriptionParams input, ActionCallbackState onResult, ActionCallbackState onError, Context context) {
        // Unlike the text requests, the input itself is checked here as well.
        hx2.z(input, "input");
        hx2.z(onResult, "onResult");
        hx2.z(onError, "onError");
        hx2.z(context, "context");
        // what 1 marks an audio buffer request.
        Message responseMsg = Message.obtain(null, 1);
        responseMsg.setData(SecurityHubUtils3.buildBundle(new Pair<>(INPUT_KEY, input)));
        LiveTranscriptionResponseHandler liveTranscriptionHandler = new LiveTranscriptionResponseHandler(onResult, onError, context);
        Messenger messenger = new Messenger(liveTranscriptionHandler);
        responseMsg.replyTo = messenger;
        return responseMsg;
    }

    public static final class Companion {
        public Companion(jd0 marker) {
            this();
        }

        private Companion() {
        }

        private static void getAUDIO_BUFFER_MSG$annotations() {
        }

        private static void getINPUT_KEY$annotations() {
        }
    }
}
