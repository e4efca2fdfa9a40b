/*
 * Declares one injection method that takes a GuildMemberSearchActivity, for a component to
 * implement.
 */
package com.star.cosmo.mine.ui.settings;

public interface GuildMemberSearchActivity_GeneratedInjector {
  void injectGuildMemberSearchActivity(GuildMemberSearchActivity guildMemberSearchActivity);
}
