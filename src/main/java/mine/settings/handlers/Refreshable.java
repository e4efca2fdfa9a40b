/*
 * Contract for anything that can be told to refresh through one call with no arguments.
 */
package mine.settings.handlers;

public interface Refreshable {
    void refresh();
}
