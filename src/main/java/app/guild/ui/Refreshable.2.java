package app.guild.ui;

public interface Refreshable {
	/**
	 * Takes no arguments and returns nothing.
	 */
	public abstract void refresh();
}
