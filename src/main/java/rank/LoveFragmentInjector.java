/*
 * One-time member-injection call that HiltLoveFragment makes on its generated component.
 */
package rank;

public interface LoveFragmentInjector {
    void injectLoveFragment();
}
