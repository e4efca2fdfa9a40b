/*
 * Declares one callback, refresh4, for objects that can be told to refresh.
 */
package app.guild.ui;

public interface Refreshable {

    void refresh4();
}
