/*
 * Task that asks the fragment's room view model to fetch seat scores for the current room id; it
 * returns nothing.
 */
package app.room.actions;

import com.star.cosmo.room.ui.roombase.RoomBaseFragment2;
import com.star.cosmo.room.ui.roombase.RoomBaseViewModel;

public final class SeatRefreshTask implements Runnable {

    public final RoomBaseFragment2 fragment;

    public SeatRefreshTask(RoomBaseFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        RoomBaseFragment2 fragment = this.fragment;
        RoomBaseViewModel roomViewModel = fragment.getRoomViewModel();
        int roomId = fragment.getRoomId();
        roomViewModel.fetchSeatScores(roomId);
    }
}
