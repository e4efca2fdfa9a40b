package app.home;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Picks the view-model factory: the owner's default factory first, then the fragment's.
 */
public final class ViewModelFactoryProvider extends Lambda implements Function0 {
    public final Fragment fragment;
    public final Lazy ownerLazy;

    @Override
    public final Object invoke() {
        Lazy lazy = this.ownerLazy;
        ViewModelStoreOwner owner = FragmentViewModelLazyKt.a(lazy);
        HasDefaultViewModelProviderFactory factoryOwner = null;
        if (owner instanceof HasDefaultViewModelProviderFactory) {
            factoryOwner = (HasDefaultViewModelProviderFactory)owner;
        }

        // A null factory from the owner also falls through to the fragment's factory.
        if (factoryOwner != null) {
            ViewModelProvider.Factory ownerFactory = factoryOwner.getDefaultViewModelProviderFactory();
            if (ownerFactory != null) {
                return ownerFactory;
            }
        }

        ViewModelProvider.Factory fragmentFactory = this.fragment.getDefaultViewModelProviderFactory();
        // The fragment's factory must be non-null; a null value throws with this name in the
        // message.
        Intrinsics.checkNotNullExpressionValue(fragmentFactory, "defaultViewModelProviderFactory");
        return fragmentFactory;
    }

    public ViewModelFactoryProvider(Fragment fragment, Lazy ownerLazy) {
        super(0);
        this.fragment = fragment;
        this.ownerLazy = ownerLazy;
    }
}
