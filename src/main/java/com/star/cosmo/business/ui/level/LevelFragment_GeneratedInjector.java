/*
 * Hilt entry point through which LevelFragment receives its injected members.
 */
package com.star.cosmo.business.ui.level;

public interface LevelFragment_GeneratedInjector {
  void injectLevelFragment(LevelFragment levelFragment);
}
