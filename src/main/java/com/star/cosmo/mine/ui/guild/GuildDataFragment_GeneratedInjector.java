package com.star.cosmo.mine.ui.guild;

/**
 * Declares the one method through which a component fills a GuildDataFragment's injected members.
 */
public interface GuildDataFragment_GeneratedInjector {
  void injectGuildDataFragment(GuildDataFragment guildDataFragment);
}
