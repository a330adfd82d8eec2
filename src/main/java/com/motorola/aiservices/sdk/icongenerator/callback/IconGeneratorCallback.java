/*
 * Receives the outcomes of an icon-generation request: the bind result, an ErrorInfo on failure,
 * or the generated Bitmap on success.
 */
package com.motorola.aiservices.sdk.icongenerator.callback;

import android.graphics.Bitmap;

import com.motorola.aiservices.sdk.connection.AIConnectionState;
import com.motorola.aiservices.sdk.errorhandling.ErrorInfo;

public interface IconGeneratorCallback {
    void onBindResult(AIConnectionState result);

    void onIconGeneratorError(ErrorInfo errorInfo);

    void onIconGeneratorResult(Bitmap resultBitmap);
}
