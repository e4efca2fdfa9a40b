package com.star.cosmo.mine.ui.guild;

/**
 * Declares the one method through which a component fills a GuildMessageActivity's injected
 * members.
 */
public interface GuildMessageActivity_GeneratedInjector {
  void injectGuildMessageActivity(GuildMessageActivity guildMessageActivity);
}
