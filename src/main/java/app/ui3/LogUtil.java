/*
 * Logs a throwable's message at error level under tag; a null message logs as "null".
 */
package app.ui3;

import android.util.Log;

public final class LogUtil {
    public static void logError(Throwable throwable, String tag) {
        Log.e(tag, String.valueOf(throwable.getMessage()));
    }
}
