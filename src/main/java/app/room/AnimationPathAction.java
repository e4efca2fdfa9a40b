/*
 * Kotlin one-argument callback that receives a DecorationBeanItem for a PaipaiSeatAdapter seat,
 * logs it as JSON and posts an AnimationPathTask to the main looper. As a result the avatar view's
 * animation path is always set on the UI thread, whichever thread calls invoke.
 */
package app.room;

import android.os.Handler;
import android.os.Looper;

import com.star.cosmo.common.ktx.MainKt;
import com.star.cosmo.room.bean.DecorationBean;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class AnimationPathAction extends Lambda implements Function1 {
    public final PaipaiSeatAdapter.SeatViewHolder $holder;

    public AnimationPathAction(PaipaiSeatAdapter.SeatViewHolder $holder) {
        super(1);
        this.$holder = $holder;
    }

    @Override
    public final Object invoke(Object p1) {
        // p1 may be null. A null item is logged as null and handed on unchanged, and
        // AnimationPathTask then uses an empty path.
        DecorationBean.DecorationBeanItem item = (DecorationBean.DecorationBeanItem) p1;
        com.blankj.utilcode.util.LogUtils.d(item != null ? MainKt.toJson(item) : null);
        new Handler(Looper.getMainLooper()).post(new AnimationPathTask(item, this.$holder));
        return Unit.INSTANCE;
    }
}
