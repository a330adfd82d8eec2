package logging;

import android.util.Log;

/** Debug logging of the metrics code: on when the tag is loggable at DEBUG. */
public final class DebugLog {
    private static final String TAG = "Metrics";

    public static final boolean DEBUG = Log.isLoggable(TAG, Log.DEBUG);

    private DebugLog() {
    }

    public static String tag() {
        return TAG;
    }
}
