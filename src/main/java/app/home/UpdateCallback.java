/*
 * Single-method callback that a caller uses to request an update.
 */
package app.home;

public interface UpdateCallback {
  void update();
}
