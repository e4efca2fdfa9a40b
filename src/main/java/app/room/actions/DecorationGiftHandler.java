/*
 * Callback that takes a decoration item. When the fragment's decorationListener is set, it posts a
 * DecorationGiftTask built from the fragment, the value 1 and that item to the main thread, so the
 * view work runs on the UI thread.
 */
package app.room.actions;

import android.os.Handler;
import android.os.Looper;

import com.star.cosmo.room.bean.DecorationBean;
import com.star.cosmo.room.ui.roombase.RoomBaseFragment2;

import app.room.databinding.VoiceRoomBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import runnables.DecorationGiftTask;

public final class DecorationGiftHandler extends Lambda implements Function1 {

    public final RoomBaseFragment2 fragment;

    public DecorationGiftHandler(RoomBaseFragment2 fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object p1) {
        DecorationBean.DecorationBeanItem item = (DecorationBean.DecorationBeanItem) p1;
        RoomBaseFragment2 fragment = this.fragment;
        // With no decorationListener, the item is dropped and nothing is posted.
        if (fragment.decorationListener != null) {
            VoiceRoomBinding voiceRoomBinding = (VoiceRoomBinding) fragment.binding;
            new Handler(Looper.getMainLooper()).post(
                new DecorationGiftTask(fragment, 1, item));
        }
        // Returns Unit because the Kotlin Function1 contract needs a return value; callers get no
        // data back.
        Unit unit = Unit.INSTANCE;
        return unit;
    }
}
