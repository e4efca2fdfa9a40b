/*
 * Contract for anything that can be reloaded through one call with no arguments.
 */
package mine.settings.handlers;

public interface Reloadable {
    void reload();
}
