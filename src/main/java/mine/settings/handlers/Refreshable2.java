/*
 * Single-method contract with a no-argument refresh2 call and no result.
 */
package mine.settings.handlers;

public interface Refreshable2 {
    void refresh2();
}
