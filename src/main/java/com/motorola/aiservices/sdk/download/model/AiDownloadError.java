/*
 * Enumerates the download error outcomes, each paired with the integer code that a reply Bundle
 * carries; DownloadResponseHandler matches incoming codes against these.
 */
package com.motorola.aiservices.sdk.download.model;

import com.motorola.motoaccount.ConfigReader;
import com.motorola.motoaccount.EnumEntries;

public enum AiDownloadError {
    NETWORK_ERROR(-6),
    INSUFFICIENT_STORAGE(-10),
    NO_ERROR(0),
    /**
     * This is the fallback for any code not listed above, chosen by
     * DownloadResponseHandler.getDownloadError.
     */
    UNKNOWN_ERROR(-1000);

    private static final EnumEntries $ENTRIES = ConfigReader.createEnumEntries(values());
    private final int code;

    AiDownloadError(int i) {
        this.code = i;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public static void getCode$aiservices_sdk_1_1_79_3_3bb5796c_release$annotations() {
    }

    public final int getCode$aiservices_sdk_1_1_79_3_3bb5796c_release() {
        return this.code;
    }
}
