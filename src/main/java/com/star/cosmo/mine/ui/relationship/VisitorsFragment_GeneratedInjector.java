/*
 * Declares one injection method that takes a VisitorsFragment, for a component to implement.
 */
package com.star.cosmo.mine.ui.relationship;

public interface VisitorsFragment_GeneratedInjector {
  void injectVisitorsFragment(VisitorsFragment visitorsFragment);
}
