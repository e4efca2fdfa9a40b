package toast;

import android.text.TextUtils;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;

/**
 * The app's short toasts. A null or empty message shows nothing, so callers can pass a server
 * reply's msg as it is.
 */
public final class ToastUtil {
    private ToastUtil() {
    }

    public static void show(CharSequence message) {
        if (TextUtils.isEmpty(message)) {
            return;
        }
        ToastUtils.showShort(message);
    }

    public static void showToast(CharSequence message) {
        show(message);
    }

    public static void showMessage(CharSequence message) {
        show(message);
    }

    public static void error(CharSequence message) {
        show(message);
    }

    /** Writes the message to the log only; nothing is shown. */
    public static void log(String message) {
        LogUtils.d(message);
    }
}
