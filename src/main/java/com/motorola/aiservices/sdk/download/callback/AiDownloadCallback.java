/*
 * Delivers each download progress or result response to the caller as one object.
 */
package com.motorola.aiservices.sdk.download.callback;

import com.motorola.aiservices.sdk.download.model.AiDownloadResponse;

public interface AiDownloadCallback {
    void onDownloadResponse(AiDownloadResponse response);
}
