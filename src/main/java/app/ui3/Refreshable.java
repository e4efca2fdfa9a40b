package app.ui3;

/**
 * The generated component implements this, and ReportInjectListener calls inject once per
 * activity.
 */
public interface Refreshable {
    /** Called by Hilt to inject member components. */
    void inject();
}
