/*
 * Runnable that asks the room engine's API holder whether the user is on a seat and, if so, logs
 * it and calls onUserOnSeat; otherwise it does nothing.
 */
package app.room.actions;

import com.blankj.utilcode.util.LogUtils;

import com.star.cosmo.room.utils.RoomManager;

/**
 * 用户上麦检查
 */
public final class UserOnSeatCheck implements Runnable {
    @Override
    public final void run() {
        int marker = VoiceRoomFragment.SEAT_NONE;
        RoomManager.RoomEngine engine = RoomManager.roomEngine;
        boolean onSeat = engine.getApiHolder().isUserOnSeat();
        if (onSeat) {
            LogUtils.d("userOnSeat");
            engine.getApiHolder().onUserOnSeat();
        }
    }
}
