/*
 * Kotlin zero-argument function that calls the wrapped provider and casts its result to
 * ViewModelStoreOwner, so a provider returning a non-owner fails with ClassCastException on
 * invoke.
 */
package app.home;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelOwnerProvider extends Lambda implements Function0 {
    public final Function0 provider;

    @Override
    public final Object invoke() {
        return (ViewModelStoreOwner)this.provider.invoke();
    }

    public ViewModelOwnerProvider(FragmentProvider provider) {
        super(0);
        this.provider = provider;
    }
}
