// Stands for the AI-services SDK's ContextEngine client. The AI-services app is absent on these
// machines: this stand-in keeps the binding and the subscriptions in the process and answers the
// callback at once.
package com.motorola.aiservices.sdk.contextengine.api;

import android.content.Context;

import com.motorola.aiservices.contextengine.common.ContextRule;
import com.motorola.aiservices.contextengine.common.Status;
import com.motorola.aiservices.sdk.connection.AIConnectionState;
import com.motorola.aiservices.sdk.contextengine.callback.ContextEngineCallback;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Binding succeeds at once with CONNECTED; subscribeContext records the rule by id only while
 * bound and reports SUCCESS or FAILURE to the callback; unbinding clears all subscriptions.
 */
public final class ContextEngine {
    private final Context context;
    private ContextEngineCallback callback;
    private boolean bound;
    private final Map<String, ContextRule> subscriptions = new LinkedHashMap<>();

    public ContextEngine(Context context) {
        this.context = context;
    }

    public void bindToService(ContextEngineCallback callback) {
        this.callback = callback;
        this.bound = true;
        if (callback != null) {
            callback.onBindResult(AIConnectionState.CONNECTED);
        }
    }

    public void unbindFromService() {
        bound = false;
        subscriptions.clear();
        if (callback != null) {
            callback.onBindResult(AIConnectionState.DISCONNECTED);
        }
        callback = null;
    }

    public void subscribeContext(ContextRule rule, String id) {
        Status status = bound ? Status.SUCCESS : Status.FAILURE;
        if (bound) {
            subscriptions.put(id, rule);
        }
        if (callback != null) {
            callback.onSubscribeContextResult(status);
        }
    }

    public boolean isBound() {
        return bound;
    }

    public Map<String, ContextRule> getSubscriptions() {
        return subscriptions;
    }
}
