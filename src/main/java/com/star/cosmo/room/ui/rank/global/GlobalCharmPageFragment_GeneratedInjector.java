/*
 * Declares the single method that injects dependencies into a GlobalCharmPageFragment.
 */
package com.star.cosmo.room.ui.rank.global;

public interface GlobalCharmPageFragment_GeneratedInjector {
  void injectGlobalCharmPageFragment(GlobalCharmPageFragment globalCharmPageFragment);
}
