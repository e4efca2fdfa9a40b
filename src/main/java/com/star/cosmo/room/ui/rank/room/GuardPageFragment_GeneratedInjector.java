/*
 * Declares the single method that injects dependencies into a GuardPageFragment.
 */
package com.star.cosmo.room.ui.rank.room;

public interface GuardPageFragment_GeneratedInjector {
  void injectGuardPageFragment(GuardPageFragment guardPageFragment);
}
