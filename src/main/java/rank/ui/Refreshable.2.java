package rank.ui;

/**
 * Lets callers ask for a refresh without knowing the concrete type.
 */
public interface Refreshable {
    void refresh();
}
