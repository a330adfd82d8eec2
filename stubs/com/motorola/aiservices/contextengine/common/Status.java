// Stands for the AI-services context engine's result status (the AI-services app is absent on these machines).
package com.motorola.aiservices.contextengine.common;

public enum Status {
    SUCCESS,
    FAILURE;

    /** 0 for SUCCESS, 1 for FAILURE. */
    public int getStatusCode() {
        return ordinal();
    }

    public int getStatus() {
        return ordinal();
    }

    /** The stand-in grants every permission it is asked for, so none are denied. */
    public java.util.ArrayList<String> getDeniedPermissions() {
        return null;
    }

    /** The stand-in's results name no context. */
    public String getContextId() {
        return null;
    }
}
