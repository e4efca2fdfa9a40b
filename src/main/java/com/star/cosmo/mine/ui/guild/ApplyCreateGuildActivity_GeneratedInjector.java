package com.star.cosmo.mine.ui.guild;

/**
 * Declares the one method through which a component fills an ApplyCreateGuildActivity's injected
 * members.
 */
public interface ApplyCreateGuildActivity_GeneratedInjector {
  void injectApplyCreateGuildActivity(ApplyCreateGuildActivity applyCreateGuildActivity);
}
