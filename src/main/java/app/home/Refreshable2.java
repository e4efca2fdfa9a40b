/*
 * Callback contract with a single operation, refresh16, that takes no arguments and returns
 * nothing.
 */
package app.home;

public interface Refreshable2 {
    void refresh16();
}
