/*
 * Declares one method through which an implementing component injects a RoomMessageFragment.
 */
package com.star.cosmo.room.ui.message;

public interface RoomMessageFragment_GeneratedInjector {
  void injectRoomMessageFragment(RoomMessageFragment roomMessageFragment);
}
