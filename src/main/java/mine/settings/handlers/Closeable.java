/*
 * Single-method contract for an object with a no-argument close.
 */
package mine.settings.handlers;

public interface Closeable {
    void close();
}
