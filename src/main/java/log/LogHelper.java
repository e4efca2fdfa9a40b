package log;

import android.util.Log;

/**
 * Writes a message and the value it describes to the log under the given tag.
 */
public final class LogHelper {
    private LogHelper() {
    }

    public static void i(String message, Object value, String tag) {
        Log.i(tag, message + value);
    }

    public static void log(String message, Object value, String tag) {
        Log.d(tag, message + value);
    }
}
