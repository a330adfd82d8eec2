/*
 * Lists the download states reported to callers; DownloadResponseHandler maps the wire integers 60
 * to 62, 70 and 71 onto them.
 */
package com.motorola.aiservices.sdk.download.model;

import com.motorola.motoaccount.ConfigReader;
import com.motorola.motoaccount.EnumEntries;

public enum AiDownloadStatus {
    FAILED,
    UNKNOWN,
    PENDING,
    INSTALLING,
    INSTALLED;

    private static final EnumEntries $ENTRIES = ConfigReader.createEnumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
