/*
 * Declares one callback, update, for objects that can be told to update.
 */
package app.guild.ui;

public interface Updatable {

    void update();
}
