/*
 * Runs when the settings dialog reports a mode change. It passes the chosen int, together with the
 * host's room id, to RoomBaseViewModel.requestRoomAction.
 */
package app.room.actions;

import app.room.create.RoomBaseActivity;
import com.star.cosmo.room.ui.roombase.RoomBaseViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SeatPositionCallback extends Lambda implements Function1 {
    public final RoomHostFragment fragment;

    public SeatPositionCallback(RoomHostFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object value) {
        // The value must be a Number; its int part is forwarded unchanged.
        int intValue = ((Number) value).intValue();
        RoomBaseActivity roomBaseActivity = fragment;
        RoomBaseViewModel.requestRoomAction(roomBaseActivity.getRoomViewModel(), roomBaseActivity.getRoomId(), intValue);
        return Unit.INSTANCE;
    }
}
