/*
 * Single-method contract for objects that can be told to refresh.
 */
package rank.ui;

public interface Refreshable {

    void refresh();
}
