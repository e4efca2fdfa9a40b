/*
 * Receives a decoration item for one seat holder and logs it as JSON. It then posts a UiTask of
 * type 0 to the main looper, so the avatar frame is set on the UI thread.
 */
package app.room;

import android.os.Handler;
import android.os.Looper;

import com.blankj.utilcode.util.LogUtils;
import com.star.cosmo.common.ktx.MainKt;
import com.star.cosmo.room.bean.DecorationBean;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class DecorationItemCallback extends Lambda implements Function1 {
    public final SeatAdapter.SeatViewHolder holder;

    public DecorationItemCallback(SeatAdapter.SeatViewHolder holder) {
        super(1);
        this.holder = holder;
    }

    @Override
    public Object invoke(Object obj) {
        DecorationBean.DecorationBeanItem deliveryChain = (DecorationBean.DecorationBeanItem) obj;
        // A null item is logged as null, and UiTask then sets an empty frame URL.
        LogUtils.d(deliveryChain != null ? MainKt.toJson(deliveryChain) : null);

        // 放到主线程UI执行
        new Handler(Looper.getMainLooper()).post(new UiTask(deliveryChain, 0, holder));
        return Unit.INSTANCE;
    }
}
