/*
 * Runs when the settings dialog reports a limit change. If RoomManager reports gift effects as on,
 * it stops the fragment's playing gift effect and toasts that effects are off; otherwise it toasts
 * that they are on. In both cases it then calls RoomManager.refreshState.
 */
package app.room.actions;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import com.star.cosmo.room.utils.RoomManager;
import toast.ToastUtil;

public final class GiftEffectToggleCallback extends Lambda implements Function1 {
    public final RoomHostFragment fragment;

    public GiftEffectToggleCallback(RoomHostFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object value) {
        ((Number) value).intValue();
        RoomManager.RoomEngine roomEngine = RoomManager.engine;
        roomEngine.session();
        String str;
        if (RoomManager.isGiftEffectOn()) {
            // Stops any effect already playing, so it does not keep running after the toast says
            // effects are off.
            fragment.giftEffect.stop();
            str = "礼物特效关闭";
        } else {
            str = "礼物特效打开";
        }
        ToastUtil.show(str);
        roomEngine.session();
        RoomManager.refreshState();
        return Unit.INSTANCE;
    }
}
