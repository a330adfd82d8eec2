// Stands for the AI-services context engine's context kinds (the AI-services app is absent on these machines).
package com.motorola.aiservices.contextengine.common;

public enum Contexts {
    WIFI_AP_CONNECTED
}
