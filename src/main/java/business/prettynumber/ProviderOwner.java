/*
 * Zero-argument Kotlin function that calls the wrapped provider and casts its result to
 * ViewModelStoreOwner, throwing ClassCastException if the provided object is not one.
 */
package business.prettynumber;

import androidx.lifecycle.ViewModelStoreOwner;

public final class ProviderOwner extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final kotlin.jvm.functions.Function0 provider;

    public ProviderOwner(FragmentProvider fragmentProvider) {
        super(0);
        this.provider = fragmentProvider;
    }

    @Override
    public final Object invoke() {
        return (ViewModelStoreOwner) this.provider.invoke();
    }
}
