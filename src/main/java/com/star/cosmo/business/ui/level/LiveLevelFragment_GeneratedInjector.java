/*
 * Hilt entry point through which LiveLevelFragment receives its injected members.
 */
package com.star.cosmo.business.ui.level;

public interface LiveLevelFragment_GeneratedInjector {
  void injectLiveLevelFragment(LiveLevelFragment liveLevelFragment);
}
