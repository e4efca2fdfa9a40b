/*
 * Declares the hook a Dagger component implements to fill in a CommentActivity's injected members.
 */
package com.star.cosmo.square.ui;

public interface CommentActivity_GeneratedInjector {
  void injectCommentActivity(CommentActivity commentActivity);
}
