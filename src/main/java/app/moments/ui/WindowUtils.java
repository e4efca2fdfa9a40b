package app.moments.ui;

import android.graphics.drawable.ColorDrawable;
import android.view.Window;

/**
 * The dialogs' window background as a plain colour; 0 makes it transparent, so only the dialog
 * layout's own background shows. The dialogs call it under several names, each doing the same.
 */
public final class WindowUtils {

    private WindowUtils() {
    }

    public static void setBackgroundColor(int color, Window window) {
        window.setBackgroundDrawable(new ColorDrawable(color));
    }

    public static void setBackground(int color, Window window) {
        setBackgroundColor(color, window);
    }

    public static void setWindowStyle(int color, Window window) {
        setBackgroundColor(color, window);
    }

    public static void applyWindowStyle(int color, Window window) {
        setBackgroundColor(color, window);
    }

    public static void applyWindow(int color, Window window) {
        setBackgroundColor(color, window);
    }
}
