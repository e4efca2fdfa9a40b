/*
 * Kotlin one-argument callback that receives a decoration item. If the fragment has a
 * decorationAnimation set, it posts a DecorationAnimationTask for that item to the main thread.
 */
package app.room.actions;

import android.os.Handler;
import android.os.Looper;

import com.star.cosmo.room.bean.DecorationBean;
import com.star.cosmo.room.ui.roombase.RoomBaseFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class DecorationDispatchHandler extends Lambda implements Function1 {

    public final RoomBaseFragment fragment;

    public DecorationDispatchHandler(RoomBaseFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object p1) {
        DecorationBean.DecorationBeanItem item = (DecorationBean.DecorationBeanItem) p1;
        RoomBaseFragment fragment = this.fragment;
        if (fragment.decorationAnimation != null) {
            // Posting through a main-looper Handler lets invoke be called from any thread, and the
            // view work runs later on the UI thread. When decorationAnimation is null, the item is
            // dropped.
            new Handler(Looper.getMainLooper()).post(
                new DecorationAnimationTask(fragment, item));
        }
        Unit unit = Unit.INSTANCE;
        return unit;
    }
}
