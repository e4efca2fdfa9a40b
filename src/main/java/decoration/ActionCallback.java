/*
 * A single callback with no arguments and no result, run through execute.
 */
package decoration;

public interface ActionCallback {
    void execute();
}
