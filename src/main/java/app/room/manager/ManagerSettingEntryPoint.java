/*
 * Declares a single callback, onReady, that takes no arguments and returns nothing.
 */
package app.room.manager;

public interface ManagerSettingEntryPoint {
    void onReady();
}
