/*
 * Declares the single method that injects dependencies into a VoiceRoomRankActivity.
 */
package com.star.cosmo.room.ui.rank.room;

public interface VoiceRoomRankActivity_GeneratedInjector {
  void injectVoiceRoomRankActivity(VoiceRoomRankActivity voiceRoomRankActivity);
}
