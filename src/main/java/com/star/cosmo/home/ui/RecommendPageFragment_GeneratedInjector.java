/*
 * Contract through which a RecommendPageFragment instance gets its injected fields filled.
 */
package com.star.cosmo.home.ui;

public interface RecommendPageFragment_GeneratedInjector {
  void injectRecommendPageFragment(RecommendPageFragment recommendPageFragment);
}
