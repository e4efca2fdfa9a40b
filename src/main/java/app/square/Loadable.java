/*
 * Declares a single no-argument load operation with no result, left for implementers to provide.
 */
package app.square;

public interface Loadable {
    void load();
}
