package com.star.cosmo.mine.ui.guild;

/**
 * Declares the one method through which a component fills a GuildDataActivity's injected members.
 */
public interface GuildDataActivity_GeneratedInjector {
  void injectGuildDataActivity(GuildDataActivity guildDataActivity);
}
