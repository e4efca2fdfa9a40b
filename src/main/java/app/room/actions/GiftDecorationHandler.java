package app.room.actions;

import android.os.Handler;
import android.os.Looper;

import com.star.cosmo.room.bean.DecorationBean;
import com.star.cosmo.room.ui.roombase.RoomBaseFragment2;

import app.room.databinding.VoiceRoomBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import tasks.GiftDecorationTask;

/**
 * Callback that takes a decoration item. When the fragment's giftListener is set, it posts a
 * GiftDecorationTask built from the fragment, the value 1 and that item to the main thread, so the
 * view work runs on the UI thread.
 */
public final class GiftDecorationHandler extends Lambda implements Function1 {

    public final RoomBaseFragment2 fragment;

    public GiftDecorationHandler(RoomBaseFragment2 fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object p1) {
        DecorationBean.DecorationBeanItem item = (DecorationBean.DecorationBeanItem) p1;
        RoomBaseFragment2 fragment = this.fragment;
        // With no giftListener, the item is dropped and nothing is posted.
        if (fragment.giftListener != null) {
            VoiceRoomBinding voiceRoomBinding = (VoiceRoomBinding) fragment.binding;
            new Handler(Looper.getMainLooper()).post(
                new GiftDecorationTask(fragment, 1, item));
        }
        // Returns Unit because the Kotlin Function2 contract is not involved here; Function1 needs
        // a return value and callers get no data back.
        Unit unit = Unit.INSTANCE;
        return unit;
    }
}
