/*
 * Declares a single refresh method that takes no arguments and returns nothing.
 */
package app.guild.ui;

public interface Refreshable2 {
    void refresh();
}
