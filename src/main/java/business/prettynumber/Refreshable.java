/*
 * Single no-argument refresh() method for implementers to define.
 */
package business.prettynumber;

public interface Refreshable {
    void refresh();
}
