package decoration;

/**
 * Component interface with a single injection method, injectDecorationFragment, called once from BaseHiltFragment.
 */
public interface FragmentInjector {
    void injectDecorationFragment();
}
