/*
 * Builds the Message for a text-recognition request, with what set to 1. The image, the rotation
 * and a lowercase language name taken from TextRecognitionParams go into a Bundle, and replyTo
 * points at a new TextRecognitionResponseHandler that wraps the caller's callbacks.
 */
package com.motorola.aiservices.sdk.textrecognition.message;

import android.content.Context;
import android.os.Bundle;
import android.os.Message;
import android.os.Messenger;

import com.motorola.aiservices.sdk.textrecognition.connection.TextRecognitionResponseHandler;
import com.motorola.aiservices.sdk.textrecognition.model.TextRecognitionLanguage;
import com.motorola.aiservices.sdk.textrecognition.model.TextRecognitionParams;
import com.motorola.motoaccount.ActionCallbackState;
import com.motorola.motoaccount.ErrorCode;
import com.motorola.motoaccount.SecurityHubUtils3;

import kotlin.Pair;

public final class TextRecognitionMessagePreparing {
    private static final int MSG_RECOGNIZE = 1;
    private static final String ROTATION_KEY = "rotation";
    private static final String IMAGE_KEY = "image";
    private static final String LANGUAGE_KEY = "language";
    private static final String LATIN = "latin";
    private static final String CHINESE = "chinese";
    private static final String JAPANESE = "japanese";
    private static final Companion Companion = new Companion();

    /**
     * The case labels name the enum constants, while the returned values are this class's String
     * fields, so CHINESE maps to "chinese" and JAPANESE to "japanese". A null language throws
     * NullPointerException at the switch, and an enum constant with no case here throws
     * ErrorCode(5).
     */
    private final String getLanguageString(TextRecognitionLanguage language) {
        switch (language) {
            case CHINESE:
                return CHINESE;
            case LATIN:
                return LATIN;
            case JAPANESE:
                return JAPANESE;
            default:
                throw new ErrorCode(5);
        }
    }

    public final Message prepareMessage(TextRecognitionParams params,
            ActionCallbackState onResult, ActionCallbackState onError, Context context) {

        Message msg = Message.obtain(null, MSG_RECOGNIZE);

        // The language is converted while the Bundle is being built, so an unmapped language
        // throws before any data or reply handler is attached to the Message.
        Bundle bundle = SecurityHubUtils3.buildBundle(
                new Pair(IMAGE_KEY, params.getImage()),
                new Pair(ROTATION_KEY, params.getRotation()),
                new Pair(LANGUAGE_KEY, getLanguageString(params.getLanguage())));

        msg.setData(bundle);
        msg.replyTo = new Messenger(new TextRecognitionResponseHandler(onResult, onError, context));

        return msg;
    }

    public static final class Companion {
        private Companion() {}
    }
}
