package com.star.cosmo.mine.ui.guild;

/**
 * Declares the one method through which a component fills a MyGuildActivity's injected members.
 */
public interface MyGuildActivity_GeneratedInjector {
  void injectMyGuildActivity(MyGuildActivity myGuildActivity);
}
