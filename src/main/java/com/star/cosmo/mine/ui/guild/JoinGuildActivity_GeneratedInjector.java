package com.star.cosmo.mine.ui.guild;

/**
 * Declares the one method through which a component fills a JoinGuildActivity's injected members.
 */
public interface JoinGuildActivity_GeneratedInjector {
  void injectJoinGuildActivity(JoinGuildActivity joinGuildActivity);
}
