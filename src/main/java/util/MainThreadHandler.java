package util;

import android.os.Handler;
import android.os.Looper;

/**
 * One handler on the main thread, for results that must reach the UI from worker threads.
 */
public final class MainThreadHandler {
    public static final Handler handler = new Handler(Looper.getMainLooper());

    private MainThreadHandler() {
    }

    public static boolean post(Runnable task) {
        return handler.post(task);
    }
}
