// Logs metrics events when metrics logging is enabled (the logging_enabled setting of the metrics settings provider).
package com.motorola.motoaccount;

import android.content.Context;

import settings.SettingsRepository;

public final class MetricsLogger {
    public static final Logger logger = new Logger("MetricsEvent");

    private MetricsLogger() {
    }

    public static void logEvent(Context context, String event) {
        if (SettingsRepository.preferencesOf(context).getValue().getBoolean("logging_enabled", false)) {
            logger.log(event);
        }
    }
}
