/*
 * Declares one no-argument clear operation that each implementer defines for itself.
 */
package relationship;

public interface Clearable {
    void clear();
}
