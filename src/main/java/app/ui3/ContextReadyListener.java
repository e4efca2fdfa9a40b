package app.ui3;

/**
 * The generated component implements this, and ActivityInjectListener calls injectMembers once per
 * activity.
 */
public interface ContextReadyListener {
    void injectMembers();
}
