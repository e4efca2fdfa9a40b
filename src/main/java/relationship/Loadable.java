/*
 * Declares one no-argument load operation for implementers to supply.
 */
package relationship;

public interface Loadable {
    void load();
}
