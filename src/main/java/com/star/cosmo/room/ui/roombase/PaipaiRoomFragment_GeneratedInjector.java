/*
 * Declares the single method that injects dependencies into a PaipaiRoomFragment.
 */
package com.star.cosmo.room.ui.roombase;

public interface PaipaiRoomFragment_GeneratedInjector {
  void injectPaipaiRoomFragment(PaipaiRoomFragment paipaiRoomFragment);
}
