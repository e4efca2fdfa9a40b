/*
 * Single-method callback for something that can refresh itself.
 */
package app.relation;

public interface Refreshable {
    void refresh();
}
