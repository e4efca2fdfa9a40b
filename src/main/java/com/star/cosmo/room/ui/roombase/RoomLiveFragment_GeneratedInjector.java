/*
 * Declares the single method that injects dependencies into a RoomLiveFragment.
 */
package com.star.cosmo.room.ui.roombase;

public interface RoomLiveFragment_GeneratedInjector {
  void injectRoomLiveFragment(RoomLiveFragment roomLiveFragment);
}
