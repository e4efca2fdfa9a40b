/*
 * Declares the single method through which injected members of RelationActivity are filled.
 */
package com.star.cosmo.main.user;

public interface RelationActivity_GeneratedInjector {
  void injectRelationActivity(RelationActivity relationActivity);
}
