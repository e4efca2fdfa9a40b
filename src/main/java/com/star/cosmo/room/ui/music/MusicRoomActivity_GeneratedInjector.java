/*
 * Declares one method through which an implementing component injects a MusicRoomActivity.
 */
package com.star.cosmo.room.ui.music;

public interface MusicRoomActivity_GeneratedInjector {
  void injectMusicRoomActivity(MusicRoomActivity musicRoomActivity);
}
