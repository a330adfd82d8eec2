/*
 * Receives the service binding outcome, a drawing classification result string, and drawing errors
 * described by ErrorInfo.
 */
package com.motorola.aiservices.sdk.drawing.callback;

import com.motorola.aiservices.sdk.connection.AIConnectionState;
import com.motorola.aiservices.sdk.errorhandling.ErrorInfo;

public interface DrawingClassificationCallback {
    void onBindResult(AIConnectionState result);

    void onDrawingClassificationResult(String result);

    void onDrawingError(ErrorInfo error);
}
