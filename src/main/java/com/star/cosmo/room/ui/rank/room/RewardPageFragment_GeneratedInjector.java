/*
 * Declares the single method that injects dependencies into a RewardPageFragment.
 */
package com.star.cosmo.room.ui.rank.room;

public interface RewardPageFragment_GeneratedInjector {
  void injectRewardPageFragment(RewardPageFragment rewardPageFragment);
}
