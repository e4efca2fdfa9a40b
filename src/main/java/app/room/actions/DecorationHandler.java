/*
 * Callback that takes a decoration item. When the fragment's decorationHost is set, it posts a
 * DecorationRunnable for that item to the main thread.
 */
package app.room.actions;

import android.os.Handler;
import android.os.Looper;

import com.star.cosmo.room.bean.DecorationBean;
import com.star.cosmo.room.ui.roombase.RoomBaseFragment;

import app.room.DecorationRunnable;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class DecorationHandler extends Lambda implements Function1 {

    public final RoomBaseFragment fragment;

    public DecorationHandler(RoomBaseFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object p1) {
        DecorationBean.DecorationBeanItem item = (DecorationBean.DecorationBeanItem) p1;
        RoomBaseFragment fragment = this.fragment;
        // With no decorationHost, the item is dropped. The main-looper post lets invoke be called
        // from any thread.
        if (fragment.decorationHost != null) {
            new Handler(Looper.getMainLooper()).post(new DecorationRunnable(fragment, item));
        }
        Unit unit = Unit.INSTANCE;
        return unit;
    }
}
