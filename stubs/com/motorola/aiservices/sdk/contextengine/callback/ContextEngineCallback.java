// Stands for the AI-services SDK's context-engine callback (the AI-services app is absent on these machines).
package com.motorola.aiservices.sdk.contextengine.callback;

import com.motorola.aiservices.contextengine.common.Status;
import com.motorola.aiservices.sdk.connection.AIConnectionState;

/**
 * Implementers must handle bind, subscribe and unsubscribe results; the other callbacks default to
 * no-ops.
 */
public interface ContextEngineCallback {
    void onBindResult(AIConnectionState result);

    void onSubscribeContextResult(Status status);

    void onUnsubscribeContextResult(Status status);

    default void onDeviceSettingsQueryResult(android.os.Bundle deviceSettingsResult) {
    }

    default void onGetLearntLocationsResult(java.util.ArrayList<String> placesList) {
    }

    default void onGetSupportedContexts(java.util.ArrayList<String> contexts) {
    }

    default void onGetSupportedPredicates(java.util.ArrayList<String> predicates) {
    }

    default void onGrantUriPermissionResult(Status status) {
    }

    default void onPermissionResult(java.util.ArrayList<String> permissionResult) {
    }
}
