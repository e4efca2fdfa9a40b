/*
 * Declares one no-argument dismiss operation, with no return value, for implementers to provide.
 */
package app.square;

public interface Dismissible {
    void dismiss();
}
