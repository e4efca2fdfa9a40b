package app.wallet;

/**
 * Whatever generatedComponent returns in ActivityAttachCallback must implement this interface.
 */
public interface Loadable {

    void loadData();
}
