/*
 * Declares the single method that injects dependencies into a GlobalLovePageFragment.
 */
package com.star.cosmo.room.ui.rank.global;

public interface GlobalLovePageFragment_GeneratedInjector {
  void injectGlobalLovePageFragment(GlobalLovePageFragment globalLovePageFragment);
}
