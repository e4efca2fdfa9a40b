/*
 * Callback contract with a single operation, reload3, that takes no arguments and returns nothing.
 */
package app.home;

public interface Reloadable {
    void reload3();
}
