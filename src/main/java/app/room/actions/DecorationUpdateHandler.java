/*
 * Hands a decoration item to AvatarFrameTask on the main looper, but only while the activity has a
 * decorationAnimator. The task then checks that the screen is resumed before it changes the avatar
 * frame.
 */
package app.room.actions;

import android.os.Handler;
import android.os.Looper;

import com.star.cosmo.room.bean.DecorationBean;
import app.room.create.RoomBaseActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class DecorationUpdateHandler extends Lambda implements Function1 {
    public final RoomBaseActivity activity;

    public DecorationUpdateHandler(RoomBaseActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object value) {
        // A null item is passed through as well, and makes the task hide the frame.
        DecorationBean.DecorationBeanItem item = (DecorationBean.DecorationBeanItem) value;
        RoomBaseActivity activity = this.activity;
        if (activity.decorationAnimator != null) {
            new Handler(Looper.getMainLooper()).post(new AvatarFrameTask(activity, item));
        }
        return Unit.INSTANCE;
    }
}
