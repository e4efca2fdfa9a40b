/*
 * Declares a single no-argument refresh operation with no result, for implementers to provide.
 */
package app.square;

public interface Refreshable {
    void refresh();
}
