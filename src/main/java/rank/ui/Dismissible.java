/*
 * A one-method contract: implementers supply a no-argument dismiss action.
 */
package rank.ui;

public interface Dismissible {
    void dismiss();
}
