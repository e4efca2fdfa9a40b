/*
 * Declares one refresh hook, refresh15, for implementing classes to provide.
 */
package app.home;

public interface Refreshable {
    void refresh15();
}
