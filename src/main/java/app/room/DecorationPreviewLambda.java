/*
 * Callback for one live seat's decoration item. It logs the item as JSON and posts a
 * DecorationPreviewRunnable for that seat's view holder to the main thread.
 */
package app.room;

import android.os.Handler;
import android.os.Looper;

import com.star.cosmo.common.ktx.MainKt;
import com.star.cosmo.room.bean.DecorationBean;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class DecorationPreviewLambda extends Lambda implements Function1 {
    public final LiveSeatAdapter.LiveSeatViewHolder viewHolder;

    public DecorationPreviewLambda(LiveSeatAdapter.LiveSeatViewHolder viewHolder) {
        super(1);
        this.viewHolder = viewHolder;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        DecorationBean.DecorationBeanItem decorationBeanItem = (DecorationBean.DecorationBeanItem) obj;
        // A null item is logged as null rather than serialised.
        com.blankj.utilcode.util.LogUtils.d(decorationBeanItem != null ? MainKt.toJson(decorationBeanItem) : null);
        // Posting to the main looper moves the view update onto the UI thread, whatever thread
        // invokes this callback.
        new Handler(Looper.getMainLooper()).post(new DecorationPreviewRunnable(decorationBeanItem, viewHolder));
        return Unit.INSTANCE;
    }
}
