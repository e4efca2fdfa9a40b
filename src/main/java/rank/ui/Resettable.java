package rank.ui;

/**
 * A one-method contract: implementers supply a no-argument reset action.
 */
public interface Resettable {
    void reset();
}
