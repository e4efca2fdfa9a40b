/*
 * Callback interface whose implementors run one action with no arguments.
 */
package app.guild.ui;

public interface ActionCallback {
	public abstract void onAction();
}
