/*
 * Syncs the current user's mute flag from the manager's microphone state when run, where a state
 * of 3 means muted. If the manager's own seat belongs to the current user, that seat is updated
 * and reported through onSeatChanged. Otherwise, every seat-list entry with the current user's id
 * is updated and the list is reported through onSeatListChanged.
 */
package app.gift2;

import com.star.cosmo.room.bean.SeatBean;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import com.star.cosmo.room.utils.RoomManager;

public final class SeatMuteRunnable implements Runnable {
    public final RoomManager host;

    public SeatMuteRunnable(RoomManager presenter) {
        this.host = presenter;
    }

    @Override
    public final void run() {
        RoomManager currentRoomPresenter = this.host;
        Intrinsics.checkNotNullParameter(currentRoomPresenter, "this$0");
        // The numeric current user id is converted to a string before comparing it with seat ids.
        if (Intrinsics.areEqual(currentRoomPresenter.mySeat.getUserId(), String.valueOf(RoomManager.getCurrentUserId()))) {
            boolean muted = currentRoomPresenter.micState.state == 3;
            SeatBean bean = currentRoomPresenter.mySeat;
            bean.setUserMute(muted);
            RoomSeatListener roomSeatListener = currentRoomPresenter.seatListener;
            if (roomSeatListener != null) {
                roomSeatListener.onSeatChanged(bean);
            }
        } else {
            boolean muted2 = currentRoomPresenter.micState.state == 3;
            List<SeatBean> seatList = currentRoomPresenter.seatList;
            int size = seatList.size();
            for (int i = 0; i < size; i++) {
                if (Intrinsics.areEqual(seatList.get(i).getUserId(), String.valueOf(RoomManager.getCurrentUserId()))) {
                    seatList.get(i).setUserMute(muted2);
                }
            }
            // The same list object is reassigned, so the listener receives the list mutated in
            // place.
            currentRoomPresenter.seatList = seatList;
            RoomSeatListener roomSeatListener2 = currentRoomPresenter.seatListener;
            if (roomSeatListener2 != null) {
                roomSeatListener2.onSeatListChanged(seatList);
            }
        }
    }
}
