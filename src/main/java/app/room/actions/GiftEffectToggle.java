/*
 * Flips the room-wide gift effect setting whenever it is invoked, ignoring the int it receives,
 * and toasts the new state.
 */
package app.room.actions;

import com.star.cosmo.room.utils.RoomManager;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import toast.ToastUtil;
import kotlin.Unit;

public final class GiftEffectToggle extends Lambda implements Function1 {
    public final VoiceRoomFragment fragment;

    public GiftEffectToggle(VoiceRoomFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Unit invoke(Object obj) {
        invoke(((Number) obj).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(int i) {
        String str;
        RoomManager.RoomEngine engine = RoomManager.roomEngine;
        engine.getApiHolder();
        // If effects are on they are being turned off, so the fragment's taskGroup1 is cleared
        // first; the toast text names the state after the toggle, and toggleGiftEffect runs after
        // the toast.
        if (RoomManager.isGiftEffectEnabled()) {
            this.fragment.taskGroup1.clear();
            str = "礼物特效关闭";
        } else {
            str = "礼物特效打开";
        }
        ToastUtil.show(str);
        engine.getApiHolder();
        RoomManager.toggleGiftEffect();
    }
}
