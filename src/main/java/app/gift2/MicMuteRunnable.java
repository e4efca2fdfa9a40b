/*
 * Applies one user's microphone mute change to the seat state held by a RoomManager when run. The
 * listener hears the raw change first. Then either the manager's own seat is updated and reported
 * through onSeatChanged, or the matching seat-list entries are updated and reported through
 * onSeatListChanged. A null listener is skipped at every step.
 */
package app.gift2;

import android.util.Log;

import com.star.cosmo.room.bean.SeatBean;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import com.star.cosmo.room.utils.RoomManager;

public final class MicMuteRunnable implements Runnable {
    public final  RoomManager host;

    public final  boolean muted;

    public final  String userId;

public MicMuteRunnable( RoomManager currentRoomPresenter,  String userId,  boolean muted) {
  this.host = currentRoomPresenter;
  this.userId = userId;
  this.muted = muted;
}

@Override
public final void run() {
  RoomManager currentRoomPresenter = this.host;
  String userId = this.userId;
  boolean muted = this.muted;
  Intrinsics.checkNotNullParameter(currentRoomPresenter, "this$0");
  RoomSeatListener roomSeatListener = currentRoomPresenter.seatListener;
  if (roomSeatListener != null) {
    roomSeatListener.onUserMicrophoneMute(userId, muted);
  }
  // A match with mySeat returns here, leaving seatList untouched even if it also holds this user.
  if (Intrinsics.areEqual(userId, currentRoomPresenter.mySeat.getUserId())) {
    SeatBean seatBean = currentRoomPresenter.mySeat;
    seatBean.setUserMute(muted);
    RoomSeatListener roomSeatListener2 = currentRoomPresenter.seatListener;
    if (roomSeatListener2 != null) {
      roomSeatListener2.onSeatChanged(seatBean);
      return;
    }
    return;
  }
  List<SeatBean> seatList = currentRoomPresenter.seatList;
  int size = seatList.size();
  // Every entry with this user id is updated, not only the first.
  for (int i = 0; i < size; i++) {
    if (Intrinsics.areEqual(seatList.get(i).getUserId(), userId)) {
      seatList.get(i).setUserMute(muted);
    }
  }
  currentRoomPresenter.seatList = seatList;
  RoomSeatListener roomSeatListener3 = currentRoomPresenter.seatListener;
  if (roomSeatListener3 != null) {
    roomSeatListener3.onSeatListChanged(seatList);
  }
  Log.i("oooooo", "onUserMicrophoneMute");
}
}
