/*
 * Declares one no-argument operation, initSearch, for implementers to provide.
 */
package mine.settings.handlers;

public interface GuildSearchEntryPoint {
    void initSearch();
}
