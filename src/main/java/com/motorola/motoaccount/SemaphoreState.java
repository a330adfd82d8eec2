package com.motorola.motoaccount;

import android.util.Log;

import java.util.Locale;

/** The Play Core logger: messages under the "PlayCore" log tag, prefixed with the component's tag. */
public final class SemaphoreState {
    public final String tag;

    public SemaphoreState(String tag) {
        this.tag = tag;
    }

    public final void log(String format, Object... args) {
        if (Log.isLoggable("PlayCore", Log.INFO)) {
            Log.i("PlayCore", formatMessage(tag, format, args));
        }
    }

    public static String formatMessage(String tag, String format, Object... args) {
        String message = args.length > 0 ? String.format(Locale.US, format, args) : format;
        return tag + " : " + message;
    }
}
