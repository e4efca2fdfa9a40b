/*
 * When the fragment's seat adapter holds no items, logs this and asks the voice room for the
 * current room's seat list.
 */
package app.room.actions;

import com.star.cosmo.room.ui.roombase.RoomBaseFragment;

public final class SeatListRefreshTask implements Runnable {

    public final RoomBaseFragment fragment;

    public SeatListRefreshTask(RoomBaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        int flag = RoomBaseFragment.FLAG;
        RoomBaseFragment fragment = this.fragment;
        if (fragment.seatAdapter.getItemCount() <= 0) {
            com.blankj.utilcode.util.LogUtils.i("seat list is empty");
            // The room id is turned into a string for this call, and a g_2 instance is passed as
            // the callback.
            fragment.getTRTCRoom().getSeatInfoList(String.valueOf(fragment.getRoomId()),
                new com.tencent.beacon.base.net.adapter.g_2());
        }
    }
}
