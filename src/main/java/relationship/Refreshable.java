/*
 * Interface with one method, refresh12, taking no arguments and returning nothing.
 */
package relationship;

public interface Refreshable {
    void refresh12();
}
