/*
 * Declares the hook a Dagger component implements to fill in a PublishPosterActivity's injected
 * members.
 */
package com.star.cosmo.square.ui;

public interface PublishPosterActivity_GeneratedInjector {
  void injectPublishPosterActivity(PublishPosterActivity publishPosterActivity);
}
