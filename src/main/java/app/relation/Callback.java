/*
 * Single-method callback that takes no arguments and returns nothing.
 */
package app.relation;

public interface Callback {
    void onCallback();
}
