/*
 * Callback for one live seat's decoration item. It logs the item as JSON, then posts a
 * DecorationRunnable to the main thread to show or hide that seat's avatar frame.
 */
package app.room;

import android.os.Handler;
import android.os.Looper;

import com.star.cosmo.common.ktx.MainKt;
import com.star.cosmo.room.bean.DecorationBean;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class DecorationApplyLambda extends Lambda implements Function1 {
    public final LiveSeatAdapter.LiveSeatViewHolder viewHolder;

    public DecorationApplyLambda(LiveSeatAdapter.LiveSeatViewHolder viewHolder) {
        super(1);
        this.viewHolder = viewHolder;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        DecorationBean.DecorationBeanItem decorationBeanItem = (DecorationBean.DecorationBeanItem) obj;
        com.blankj.utilcode.util.LogUtils.d(decorationBeanItem != null ? MainKt.toJson(decorationBeanItem) : null);
        // Posting to the main looper keeps the view work on the UI thread, whatever thread invokes
        // this. A null item is still posted and ends up hiding the frame.
        new Handler(Looper.getMainLooper()).post(new DecorationRunnable(decorationBeanItem, viewHolder));
        return Unit.INSTANCE;
    }
}
