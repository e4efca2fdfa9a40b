/*
 * Kotlin one-argument callback for SeatAdapter2 seats. It logs the received DecorationBeanItem as
 * JSON and posts a DecorationUpdateTask, built from the item, the flag 1 and the holder, to the
 * main looper, so the decoration view update runs on the UI thread.
 */
package app.room;

import android.os.Handler;
import android.os.Looper;

import com.star.cosmo.common.ktx.MainKt;
import com.star.cosmo.room.bean.DecorationBean;

import app.ui.callbacks.DecorationUpdateTask;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class DecorationFrameAction extends Lambda implements Function1 {
    public final SeatAdapter2.SeatViewHolder $holder;

    public DecorationFrameAction(SeatAdapter2.SeatViewHolder $holder) {
        super(1);
        this.$holder = $holder;
    }

    @Override
    public final Object invoke(Object p1) {
        // p1 may be null. The null item is logged as null and still passed to
        // DecorationUpdateTask.
        DecorationBean.DecorationBeanItem item = (DecorationBean.DecorationBeanItem) p1;
        com.blankj.utilcode.util.LogUtils.d(item != null ? MainKt.toJson(item) : null);
        new Handler(Looper.getMainLooper()).post(new DecorationUpdateTask(item, 1, this.$holder));
        return Unit.INSTANCE;
    }
}
