/*
 * Gesture callbacks for the long-press helper. onDown returns true so the detector keeps following
 * the gesture. A detected long press schedules the shared runnable on the handler 10000 ms later.
 */
package app.ui2;

import android.os.Handler;
import android.view.GestureDetector;
import android.view.MotionEvent;

import kotlin.jvm.internal.Intrinsics;

public final class LongPressGestureListener extends GestureDetector.SimpleOnGestureListener {
    public final Handler handler;
    public final Runnable longPressRunnable;

    public LongPressGestureListener(Handler handler, LongPressRunnable longPressRunnable) {
        this.handler = handler;
        this.longPressRunnable = longPressRunnable;
    }

    @Override
    public final boolean onDown(MotionEvent e) {
        Intrinsics.checkNotNullParameter(e, "e");
        // Returning false would make the detector drop the rest of the gesture, so no long press
        // would be reported.
        return true;
    }

    @Override
    public final void onLongPress(MotionEvent e) {
        Intrinsics.checkNotNullParameter(e, "e");
        this.handler.postDelayed(this.longPressRunnable, 10000L);
    }

}
