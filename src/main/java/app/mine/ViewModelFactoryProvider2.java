/*
 * Supplies the ViewModelProvider.Factory used when a ViewModel is created lazily. On invoke it
 * resolves the shared owner Lazy. An owner that provides a default factory supplies it; otherwise
 * the fragment's own default factory is used.
 */
package app.mine;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelFactoryProvider2 extends Lambda implements Function0 {
    public final Fragment fragment;
    public final Lazy ownerLazy;

    public ViewModelFactoryProvider2(final Fragment fragment, final Lazy ownerLazy) {
        super(0);
        this.fragment = fragment;
        this.ownerLazy = ownerLazy;
    }

    @Override
    public final Object invoke() {
        final ViewModelStoreOwner owner = ((androidx.lifecycle.ViewModelStoreOwner) this.ownerLazy.getValue());
        final HasDefaultViewModelProviderFactory factoryOwner;
        if (owner instanceof HasDefaultViewModelProviderFactory) {
            factoryOwner = (HasDefaultViewModelProviderFactory) owner;
        }
        else {
            factoryOwner = null;
        }
        ViewModelProvider.Factory factory;
        // Example: when the owner is the same fragment, the first branch returns its factory. An
        // owner that only implements ViewModelStoreOwner reaches the fragment fallback.
        if (factoryOwner != null) {
            factory = factoryOwner.getDefaultViewModelProviderFactory();
            if (factory != null) {
                return factory;
            }
        }

        factory = this.fragment.getDefaultViewModelProviderFactory();
        return factory;
    }
}
