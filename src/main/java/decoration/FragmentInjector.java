package decoration;

/**
 * Component interface with a single injection method, inject12, called once from BaseHiltFragment.
 */
public interface FragmentInjector {
    void inject12();
}
