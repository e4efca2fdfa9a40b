/*
 * Callback with one method, onReady2, for implementers to react to.
 */
package app.noble.ui;

public interface ReadyCallback {
    void onReady2();
}
