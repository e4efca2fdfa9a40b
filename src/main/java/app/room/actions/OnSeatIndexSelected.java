/*
 * Config-dialog mode-change callback that forwards the int it receives, together with the
 * fragment's current room id, to RoomBaseViewModel.requestRoomAction on the fragment's room view
 * model.
 */
package app.room.actions;

import com.star.cosmo.room.ui.roombase.RoomBaseFragment2;
import com.star.cosmo.room.ui.roombase.RoomBaseViewModel;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class OnSeatIndexSelected extends Lambda implements Function1 {
    public final VoiceRoomFragment fragment;

    public OnSeatIndexSelected(VoiceRoomFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Unit invoke(Object obj) {
        // The boxed argument must be a Number, or the cast throws ClassCastException.
        invoke(((Number) obj).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(int i) {
        RoomBaseFragment2 roomBaseFragment2 = this.fragment;
        RoomBaseViewModel.requestRoomAction(roomBaseFragment2.getRoomViewModel(), roomBaseFragment2.getRoomId(), i);
    }
}
