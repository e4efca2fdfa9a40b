/*
 * Declares the one method a component uses to inject a CreateRoomActivity.
 */
package com.star.cosmo.room.ui.create;

public interface CreateRoomActivity_GeneratedInjector {
  void injectCreateRoomActivity(CreateRoomActivity createRoomActivity);
}
