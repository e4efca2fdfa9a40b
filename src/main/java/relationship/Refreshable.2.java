package relationship;

/**
 * Contract for anything that can reload its content when asked.
 */
public interface Refreshable {
    void refresh();
}
