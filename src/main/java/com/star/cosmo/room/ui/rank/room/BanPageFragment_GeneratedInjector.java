/*
 * Declares the single method that injects dependencies into a BanPageFragment.
 */
package com.star.cosmo.room.ui.rank.room;

public interface BanPageFragment_GeneratedInjector {
  void injectBanPageFragment(BanPageFragment banPageFragment);
}
