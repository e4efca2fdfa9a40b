/*
 * Single-method callback for something that can reload its data.
 */
package app.relation;

public interface Reloadable {
    void reload();
}
