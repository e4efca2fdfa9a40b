/*
 * Declares the single method that injects dependencies into a RoomCommonActivity.
 */
package com.star.cosmo.room.ui.roombase;

public interface RoomCommonActivity_GeneratedInjector {
  void injectRoomCommonActivity(RoomCommonActivity roomCommonActivity);
}
