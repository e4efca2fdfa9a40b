/*
 * Contract that HiltListFragmentBase casts its generated component to before calling
 * injectFragment.
 */
package relationship;

public interface FragmentInjector {
    void injectFragment();
}
