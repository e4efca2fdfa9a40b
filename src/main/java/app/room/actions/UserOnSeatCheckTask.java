/*
 * If the user is already on a seat, logs it and has RoomManager sync the seat; otherwise it does
 * nothing.
 */
package app.room.actions;

import com.star.cosmo.room.utils.RoomManager;

public final class UserOnSeatCheckTask implements Runnable {
    @Override
    public final void run() {
        int flag = RoomHostFragment.NO_FLAG;
        if (RoomManager.INSTANCE.getInstance().isOnSeat()) {
            com.blankj.utilcode.util.LogUtils.d("userOnSeat");
            RoomManager.INSTANCE.getInstance().syncSeat();
        }
    }
}
