/*
 * Takes a decoration item and, only when the activity already has a decorationSlot, posts a
 * DecorationPostTask for it to the main looper. The task's view work therefore runs on the UI
 * thread, whichever thread invoked the callback.
 */
package app.room.actions;

import android.os.Handler;
import android.os.Looper;

import com.star.cosmo.room.bean.DecorationBean;
import app.room.create.RoomBaseActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import tasks.DecorationPostTask;

public final class DecorationPostHandler extends Lambda implements Function1 {
    public final RoomBaseActivity activity;

    public DecorationPostHandler(RoomBaseActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object value) {
        DecorationBean.DecorationBeanItem item = (DecorationBean.DecorationBeanItem) value;
        RoomBaseActivity activity = this.activity;
        // With no slot set, the item is dropped and nothing is posted.
        if (activity.decorationSlot != null) {
            // A new main-looper Handler is created on each call; the item may be null and is
            // passed on unchanged.
            new Handler(Looper.getMainLooper()).post(new DecorationPostTask(activity, 1, item));
        }
        return Unit.INSTANCE;
    }
}
