package app.room.create;

import android.view.MotionEvent;
import android.view.View;

/**
 * Returning false leaves the event to the view's own handling.
 */
public final class ScrollParentTouchListener implements View.OnTouchListener {

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        // Keep the parent from intercepting while the view is pressed or dragged.
        if (event.getAction() == MotionEvent.ACTION_DOWN || event.getAction() == MotionEvent.ACTION_MOVE) {
            v.getParent().requestDisallowInterceptTouchEvent(true);
        }
        return false;
    }
}
