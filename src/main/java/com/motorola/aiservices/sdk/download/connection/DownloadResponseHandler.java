/*
 * Turns download replies that arrive as Android messages into AiDownloadResponse objects and hands
 * them to a stored callback on the main thread. handleMessage decodes only message code 51.
 * onResponse then reads the module name, status, byte counts and error code from the message
 * Bundle. getDownloadStatus and getDownloadError translate the raw ints into enums with fallbacks,
 * so unexpected codes never throw.
 */
package com.motorola.aiservices.sdk.download.connection;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.motorola.aiservices.annotation.HardCouplingLogic;
import com.motorola.aiservices.sdk.download.model.AiDownloadError;
import com.motorola.aiservices.sdk.download.model.AiDownloadResponse;
import com.motorola.aiservices.sdk.download.model.AiDownloadStatus;
import com.motorola.motoaccount.ActionCallbackState;
import com.motorola.motoaccount.DefaultConstructorMarker;
import com.motorola.motoaccount.Intrinsics;

public final class DownloadResponseHandler extends Handler {
    public static final Companion Companion = new Companion(null);
    private static final String BYTES_DOWNLOADED_KEY = "bytes_downloaded";
    private static final String ERROR_CODE_KEY = "error_code";
    private static final int FAILED_RESPONSE = 70;
    private static final int INSTALLED_RESPONSE = 62;
    private static final int INSTALLING_RESPONSE = 61;
    private static final String MODULE_KEY = "module";
    private static final int MSG_DOWNLOAD_RESPONSE = 51;
    private static final int PENDING_RESPONSE = 60;
    private static final String STATUS_KEY = "download_status";
    private static final String TOTAL_BYTES_KEY = "total_bytes_to_download";
    private static final int UNKNOWN_RESPONSE = 71;
    private final ActionCallbackState onDownloadResponse;

    public DownloadResponseHandler(ActionCallbackState onDownloadResponse) {
        // The handler is bound to the main looper, so handleMessage, and with it the callback,
        // runs on the main thread whichever thread sent the message.
        super(Looper.getMainLooper());
        Intrinsics.checkNotNullParameter(onDownloadResponse, "onDownloadResponse");
        this.onDownloadResponse = onDownloadResponse;
    }

    // Maps a raw error code to its enum constant, falling back to UNKNOWN_ERROR.
    private final AiDownloadError getDownloadError(int errorCode) {
        AiDownloadError aiDownloadError;
        AiDownloadError[] values = AiDownloadError.values();
        int length = values.length;
        int i = 0;
        // The loop stops at the first constant whose code equals errorCode, and the codes are
        // distinct, so at most one matches. Example: -6 gives NETWORK_ERROR. An input of 5 leaves
        // the variable null, and the return falls back to UNKNOWN_ERROR.
        while (true) {
            if (i >= length) {
                aiDownloadError = null;
                break;
            }
            aiDownloadError = values[i];
            if (aiDownloadError.getCode$aiservices_sdk_1_1_79_3_3bb5796c_release() == errorCode) {
                break;
            }
            i++;
        }
        return aiDownloadError == null ? AiDownloadError.UNKNOWN_ERROR : aiDownloadError;
    }

    @HardCouplingLogic
    private final AiDownloadStatus getDownloadStatus(int downloadStatus) {
        // Codes 70 and 71 are checked before the switch, and 60, 61 and 62 map to PENDING,
        // INSTALLING and INSTALLED. Any other value, such as 0 from a Bundle without the status
        // key, becomes UNKNOWN.
        if (downloadStatus == 70) {
            return AiDownloadStatus.FAILED;
        }
        if (downloadStatus == 71) {
            return AiDownloadStatus.UNKNOWN;
        }
        switch (downloadStatus) {
            case 60:
                return AiDownloadStatus.PENDING;
            case 61:
                return AiDownloadStatus.INSTALLING;
            case 62:
                return AiDownloadStatus.INSTALLED;
            default:
                return AiDownloadStatus.UNKNOWN;
        }
    }

    @HardCouplingLogic
    private final void onResponse(Bundle result) {
        AiDownloadStatus downloadStatus;
        String string = result.getString("module");
        // A missing module name becomes an empty string, so the response never carries null.
        String str2 = string == null ? "" : string;
        downloadStatus = getDownloadStatus(result.getInt("download_status"));
        // Bundle.getLong and getInt return 0 for absent keys. A reply without byte counts
        // therefore reports 0 of 0, and one without an error code maps to NO_ERROR.
        AiDownloadResponse aiDownloadResponse = new AiDownloadResponse(str2, downloadStatus, result.getLong("bytes_downloaded"), result.getLong("total_bytes_to_download"), getDownloadError(result.getInt("error_code")));
        this.onDownloadResponse.invoke(aiDownloadResponse);
    }

    @Override
    public void handleMessage(Message msg) {
        Intrinsics.checkNotNullParameter(msg, "msg");
        super.handleMessage(msg);
        // Message.getData creates an empty Bundle when none was set, so onResponse always receives
        // a non-null Bundle.
        if (msg.what == MSG_DOWNLOAD_RESPONSE) {
            Bundle data = msg.getData();
            Intrinsics.checkNotNullExpressionValue(data, "getData(...)");
            onResponse(data);
        }
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }
    }
}
