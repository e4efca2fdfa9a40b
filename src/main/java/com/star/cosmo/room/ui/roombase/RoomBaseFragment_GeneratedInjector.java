/*
 * Declares the single method that injects dependencies into a RoomBaseFragment.
 */
package com.star.cosmo.room.ui.roombase;

public interface RoomBaseFragment_GeneratedInjector {
  void injectRoomBaseFragment(RoomBaseFragment roomBaseFragment);
}
