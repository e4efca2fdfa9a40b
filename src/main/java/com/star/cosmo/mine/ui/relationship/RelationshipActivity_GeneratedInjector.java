/*
 * Declares one injection method that takes a RelationshipActivity, for a component to implement.
 */
package com.star.cosmo.mine.ui.relationship;

public interface RelationshipActivity_GeneratedInjector {
  void injectRelationshipActivity(RelationshipActivity relationshipActivity);
}
