/*
 * Single member-injection call HiltBindingFragment makes once on its generated component.
 */
package rank;

public interface BindingFragmentInjector {
    void injectBindingFragment();
}
