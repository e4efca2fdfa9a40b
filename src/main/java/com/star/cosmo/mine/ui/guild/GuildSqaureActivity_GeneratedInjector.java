package com.star.cosmo.mine.ui.guild;

/**
 * Declares the one method through which a component fills a GuildSqaureActivity's injected
 * members.
 */
public interface GuildSqaureActivity_GeneratedInjector {
  void injectGuildSqaureActivity(GuildSqaureActivity guildSqaureActivity);
}
