/*
 * Interface the fragment's generated component is cast to, and notified through, after the
 * fragment attaches.
 */
package app.gift.wall;

public interface InitCallback {
    void onFragmentInjected();
}
