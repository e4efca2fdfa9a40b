/*
 * Feeds each touch on the view to the gesture detector, which may schedule the long-press
 * runnable. When the finger lifts or the gesture is cancelled, the runnable is removed from the
 * handler. Because the gesture listener waits 10000 ms, the action fires only if no up or cancel
 * arrives within that time after the long press is detected.
 */
package app.ui2;

import android.os.Handler;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class LongPressTouchListener implements View.OnTouchListener {
    public final GestureDetector gestureDetector;
    public final Handler handler;
    public final Runnable longPressRunnable;

    public LongPressTouchListener(GestureDetector gestureDetector, Handler handler, LongPressRunnable longPressRunnable) {
        this.gestureDetector = gestureDetector;
        this.handler = handler;
        this.longPressRunnable = longPressRunnable;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        GestureDetector gestureDetector = this.gestureDetector;
        Intrinsics.checkNotNullParameter(gestureDetector, "$gestureDetector");
        Handler handler = this.handler;
        Intrinsics.checkNotNullParameter(handler, "$handler");
        Runnable longPressRunnable = this.longPressRunnable;
        Intrinsics.checkNotNullParameter(longPressRunnable, "$longPressRunnable");
        gestureDetector.onTouchEvent(motionEvent);
        int action = motionEvent.getAction();
        // Finger lifted or gesture cancelled: drop the pending long-press action
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            handler.removeCallbacks(longPressRunnable);
        }
        // Returning true consumes every event, so the view's own click and touch handling never
        // runs.
        return true;
    }

}
