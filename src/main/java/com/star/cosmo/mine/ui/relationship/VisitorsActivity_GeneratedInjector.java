/*
 * Declares one injection method that takes a VisitorsActivity, for a component to implement.
 */
package com.star.cosmo.mine.ui.relationship;

public interface VisitorsActivity_GeneratedInjector {
  void injectVisitorsActivity(VisitorsActivity visitorsActivity);
}
