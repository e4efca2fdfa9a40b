/*
 * Declares one method through which an implementing component injects an UploadMusicRoomActivity.
 */
package com.star.cosmo.room.ui.music;

public interface UploadMusicRoomActivity_GeneratedInjector {
  void injectUploadMusicRoomActivity(UploadMusicRoomActivity uploadMusicRoomActivity);
}
