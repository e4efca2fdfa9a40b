/*
 * Declares a single method that injects dependencies into a given MineFragment.
 */
package com.star.cosmo.mine.ui;

public interface MineFragment_GeneratedInjector {
  void injectMineFragment(MineFragment mineFragment);
}
