/*
 * Builds the request messages that start a model download (code 102) or cancel it (code 108). Each
 * message's replyTo is a Messenger wrapping the caller's Handler, so answers are delivered back to
 * that handler.
 */
package com.motorola.aiservices.sdk.download.message;

import android.os.Handler;
import android.os.Message;
import android.os.Messenger;

import com.motorola.motoaccount.DefaultConstructorMarker;
import com.motorola.motoaccount.Intrinsics;

public final class DownloadMessagePreparing {
    public static final Companion Companion = new Companion(null);
    private static final int MSG_CANCEL_DOWNLOAD = 108;
    private static final int MSG_DOWNLOAD_MODEL = 102;

    public final Message prepareCancelDownloadMessage(Handler handler) {
        Intrinsics.checkNotNullParameter(handler, "handler");
        // Message.obtain reuses a pooled instance; the message carries no data, only its code and
        // its reply target.
        Message obtain = Message.obtain(null, MSG_CANCEL_DOWNLOAD);
        obtain.replyTo = new Messenger(handler);
        return obtain;
    }

    public final Message prepareDownloadMessage(Handler handler) {
        Intrinsics.checkNotNullParameter(handler, "handler");
        Message obtain = Message.obtain(null, MSG_DOWNLOAD_MODEL);
        obtain.replyTo = new Messenger(handler);
        return obtain;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }
    }
}
