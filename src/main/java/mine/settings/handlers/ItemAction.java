/*
 * Single-method contract for a no-argument action with no result.
 */
package mine.settings.handlers;

public interface ItemAction {
    void run();
}
