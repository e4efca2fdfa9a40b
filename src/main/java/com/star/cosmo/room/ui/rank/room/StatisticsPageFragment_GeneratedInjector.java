/*
 * Declares the single method that injects dependencies into a StatisticsPageFragment.
 */
package com.star.cosmo.room.ui.rank.room;

public interface StatisticsPageFragment_GeneratedInjector {
  void injectStatisticsPageFragment(StatisticsPageFragment statisticsPageFragment);
}
