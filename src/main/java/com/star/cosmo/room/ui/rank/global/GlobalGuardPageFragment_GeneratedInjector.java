/*
 * Declares the single method that injects dependencies into a GlobalGuardPageFragment.
 */
package com.star.cosmo.room.ui.rank.global;

public interface GlobalGuardPageFragment_GeneratedInjector {
  void injectGlobalGuardPageFragment(GlobalGuardPageFragment globalGuardPageFragment);
}
