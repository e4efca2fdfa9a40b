/*
 * Single-method contract for objects that reload their content when asked.
 */
package app.relation;

public interface Refreshable2 {
    void refresh();
}
