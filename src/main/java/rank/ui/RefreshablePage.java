/*
 * Single-method contract for a page that can be asked to refresh.
 */
package rank.ui;

public interface RefreshablePage {
    void refresh();
}
