/*
 * Receives the outcomes of an image-caption request: the bind result, an ErrorInfo on failure, or
 * a caption string with a list of key tags.
 */
package com.motorola.aiservices.sdk.imagecaption.callback;

import com.motorola.aiservices.sdk.connection.AIConnectionState;
import com.motorola.aiservices.sdk.errorhandling.ErrorInfo;

import java.util.List;

public interface ImageCaptionCallback {
    void onBindResult(AIConnectionState result);

    void onImageCaptionError(ErrorInfo errorInfo);

    void onImageCaptionResult(String resultString, List<String> keyTags);
}
