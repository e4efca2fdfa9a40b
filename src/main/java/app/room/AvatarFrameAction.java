/*
 * Kotlin one-argument callback for SeatAdapter2 seats. It logs the received DecorationBeanItem as
 * JSON and posts an AvatarFrameTask to the main looper, so the avatar frame is only changed on the
 * UI thread even when invoke runs on a background thread.
 */
package app.room;

import android.os.Handler;
import android.os.Looper;

import com.star.cosmo.common.ktx.MainKt;
import com.star.cosmo.room.bean.DecorationBean;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class AvatarFrameAction extends Lambda implements Function1 {
    public final SeatAdapter2.SeatViewHolder $holder;

    public AvatarFrameAction(SeatAdapter2.SeatViewHolder holder) {
        super(1);
        this.$holder = holder;
    }
    /* kotlin Function1 */
    /* DecorationBean.DecorationBeanItem */
    @Override
    public final Object invoke(Object p1) {
        // The item may be null. It is still posted, and AvatarFrameTask maps null to an empty
        // frame URL.
        DecorationBean.DecorationBeanItem item = (DecorationBean.DecorationBeanItem)p1;
        com.blankj.utilcode.util.LogUtils.d(item != null ? MainKt.toJson(item) : null);
        new Handler(Looper.getMainLooper()).post(new AvatarFrameTask(item, this.$holder));
        return Unit.INSTANCE;
    }
}
