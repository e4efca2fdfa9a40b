/*
 * View helpers for id assignment, long-press and debounced click listeners, and a visible/gone
 * toggle. setLongPressListener shares one main-thread Handler and one runnable between the gesture
 * listener, which posts it, and the touch listener, which cancels it, so both act on the same
 * pending callback.
 */
package app.ui2;

import android.os.Handler;
import android.os.Looper;
import android.view.GestureDetector;
import android.view.View;
import android.widget.TextView;

import click.DebouncedClickListener;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class ViewExtensionsKt {

    // Returns the view's id, or a freshly generated one when the view has none
    public static final int ensureViewId(View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        int id = view.getId();
        if (id == View.NO_ID) {
            int newId = View.generateViewId();
            view.setId(newId);
            return newId;
        }
        return id;
    }

    public static final void setLongPressListener(TextView view, Function0 onLongPress) {
        // The main looper makes the action run on the UI thread.
        Handler handler = new Handler(Looper.getMainLooper());
        LongPressRunnable longPressRunnable = new LongPressRunnable(onLongPress);
        GestureDetector gestureDetector = new GestureDetector(view.getContext(), new LongPressGestureListener(handler, longPressRunnable));
        // Replaces any touch listener already set on the view.
        view.setOnTouchListener(new LongPressTouchListener(gestureDetector, handler, longPressRunnable));
    }

    public static void setDebouncedClickListener(View view, Function1 listener) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        Intrinsics.checkNotNullParameter(listener, "listener");
        // Replaces any existing click listener; 500 is the interval passed to
        // DebouncedClickListener.
        view.setOnClickListener(new DebouncedClickListener(500, listener));
    }

    public static final void setVisible(View view, boolean visible) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        if (visible) {
            view.setVisibility(View.VISIBLE);
        } else {
            // GONE rather than INVISIBLE, so a hidden view takes no layout space.
            view.setVisibility(View.GONE);
        }
    }

}
