// Stands for the AI-services SDK's connection state (the AI-services app is absent on these machines).
package com.motorola.aiservices.sdk.connection;

public enum AIConnectionState {
    CONNECTED,
    DISCONNECTED
}
