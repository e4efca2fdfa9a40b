package app.guild.ui;

/**
 * Injector contract with one no-argument method for GuildDataActivity injection.
 */
public interface GuildDataInjector {
	public abstract void injectGuildDataActivity();
}
