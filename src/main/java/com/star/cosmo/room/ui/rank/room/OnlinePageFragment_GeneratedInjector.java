/*
 * Declares the single method that injects dependencies into an OnlinePageFragment.
 */
package com.star.cosmo.room.ui.rank.room;

public interface OnlinePageFragment_GeneratedInjector {
  void injectOnlinePageFragment(OnlinePageFragment onlinePageFragment);
}
