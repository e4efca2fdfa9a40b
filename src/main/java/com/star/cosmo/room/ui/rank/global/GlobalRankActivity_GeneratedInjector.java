/*
 * Declares the single method that injects dependencies into a GlobalRankActivity.
 */
package com.star.cosmo.room.ui.rank.global;

public interface GlobalRankActivity_GeneratedInjector {
  void injectGlobalRankActivity(GlobalRankActivity globalRankActivity);
}
