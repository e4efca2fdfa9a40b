/*
 * Declares one injection method that takes a FansFragment, for a component to implement.
 */
package com.star.cosmo.mine.ui.relationship;

public interface FansFragment_GeneratedInjector {
  void injectFansFragment(FansFragment fragment);
}
