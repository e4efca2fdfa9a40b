/*
 * Declares the single method that injects dependencies into a LovePageFragment.
 */
package com.star.cosmo.room.ui.rank.room;

public interface LovePageFragment_GeneratedInjector {
  void injectLovePageFragment(LovePageFragment lovePageFragment);
}
