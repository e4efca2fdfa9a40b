/*
 * Declares a single no-argument inject callback with no result.
 */
package app.ui;

public interface LoginPasswordInjector {
    void inject();
}
