/*
 * Single-method callback that a caller uses to request a refresh.
 */
package app.home;

public interface RefreshCallback {
  void refresh();
}
