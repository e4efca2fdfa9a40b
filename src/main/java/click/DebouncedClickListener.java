package click;

import android.os.SystemClock;
import android.view.View;

import kotlin.jvm.functions.Function1;

/**
 * Hands a click on to the listener unless the one before came less than the interval (ms) ago.
 */
public final class DebouncedClickListener implements View.OnClickListener {
    public final long interval;
    public final Function1 listener;
    public long lastClickTime;

    public DebouncedClickListener(long interval, Function1 listener) {
        this.interval = interval;
        this.listener = listener;
    }

    @Override
    public final void onClick(View view) {
        long now = SystemClock.elapsedRealtime();
        if (lastClickTime != 0 && now - lastClickTime < interval) {
            return;
        }
        lastClickTime = now;
        listener.invoke(view);
    }
}
