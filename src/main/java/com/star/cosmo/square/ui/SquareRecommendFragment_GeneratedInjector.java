/*
 * Declares the hook a Dagger component implements to fill in a SquareRecommendFragment's injected
 * members.
 */
package com.star.cosmo.square.ui;

public interface SquareRecommendFragment_GeneratedInjector {
  void injectSquareRecommendFragment(SquareRecommendFragment squareRecommendFragment);
}
