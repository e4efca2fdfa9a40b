/*
 * Callback with one inject method, which ContextHiltFragment calls once when it attaches.
 */
package app.square;

public interface FragmentInjector {

    void inject();
}
