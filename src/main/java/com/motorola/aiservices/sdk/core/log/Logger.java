package com.motorola.aiservices.sdk.core.log;

/** The SDK's log settings: the tag of its log lines, and whether debug output (raw payloads) is written. */
public final class Logger {
    public static final Logger INSTANCE = new Logger();

    private Logger() {}

    public String getTag() {
        return "AiServicesSdk";
    }

    public boolean getDEBUG() {
        return false;
    }
}
