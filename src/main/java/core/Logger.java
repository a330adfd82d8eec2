package core;

import android.util.Log;

/** The app's debug log: lines under the app's "MotoSecure>>" tag, prefixed by the caller's tag. */
public final class Logger {
    private Logger() {}

    public static void log(String tag, String message) {
        Log.d("MotoSecure>>", tag + " - " + message);
    }
}
