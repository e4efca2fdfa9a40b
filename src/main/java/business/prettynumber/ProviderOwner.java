package business.prettynumber;

import androidx.lifecycle.ViewModelStoreOwner;

/**
 * Casts the provided object to ViewModelStoreOwner. A provider returning anything else throws
 * ClassCastException.
 */
public final class ProviderOwner extends mm.l_2 implements lm.a_2 {
    public final lm.a_2 provider;

    public ProviderOwner(FragmentProvider fragmentProvider) {
        super(0);
        this.provider = fragmentProvider;
    }

    @Override
    public final Object invoke() {
        return (ViewModelStoreOwner) this.provider.invoke();
    }
}
