/*
 * Declares the single method that injects dependencies into a GlobalAchievePageFragment.
 */
package com.star.cosmo.room.ui.rank.global;

public interface GlobalAchievePageFragment_GeneratedInjector {
  void injectGlobalAchievePageFragment(GlobalAchievePageFragment globalAchievePageFragment);
}
