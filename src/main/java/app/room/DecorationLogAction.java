/*
 * Kotlin one-argument callback for PaipaiSeatAdapter seats. It logs the received
 * DecorationBeanItem as JSON and posts a ResultRunnable, built from the item, the flag 0 and the
 * seat holder, to the main looper, so the holder is only touched on the UI thread.
 */
package app.room;

import android.os.Handler;
import android.os.Looper;

import com.star.cosmo.common.ktx.MainKt;
import com.star.cosmo.room.bean.DecorationBean;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class DecorationLogAction extends Lambda implements Function1 {
    public final PaipaiSeatAdapter.SeatViewHolder $callback;

    public DecorationLogAction(PaipaiSeatAdapter.SeatViewHolder $callback) {
        super(1);
        this.$callback = $callback;
    }

    /* DecorationBean.DecorationBeanItem */
    @Override
    public final Object invoke(Object p1) {
        // The item can be null. It is logged as null and still forwarded unchanged to
        // ResultRunnable.
        DecorationBean.DecorationBeanItem item = (DecorationBean.DecorationBeanItem) p1;
        com.blankj.utilcode.util.LogUtils.d(item != null ? MainKt.toJson(item) : null);
        new Handler(Looper.getMainLooper()).post(new ResultRunnable(item, 0, this.$callback));
        return Unit.INSTANCE;
    }
}
