/*
 * Single-method callback for something that can be dismissed.
 */
package app.relation;

public interface Dismissable {
    void dismiss();
}
