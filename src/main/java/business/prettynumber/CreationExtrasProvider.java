/*
 * Supplies view-model creation extras on demand by reading the owner held in a lazy value, so the
 * owner is resolved only when extras are first requested.
 */
package business.prettynumber;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

/**
 * Returns the owner's default creation extras when it has a default factory. Otherwise it returns
 * the fixed fallback androidx.lifecycle.viewmodel.CreationExtras.Empty.INSTANCE.
 */
public final class CreationExtrasProvider extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    /**
     * Its value must be a ViewModelStoreOwner; the cast in invoke throws otherwise.
     */
    public final kotlin.Lazy viewModelLazy;

    public CreationExtrasProvider(kotlin.Lazy lazy) {
        super(0);
        this.viewModelLazy = lazy;
    }

    @Override
    public final Object invoke() {
        // getValue forces the lazy on its first call, which runs the lazy's initializer.
        ViewModelStoreOwner owner = ((androidx.lifecycle.ViewModelStoreOwner) this.viewModelLazy.getValue());
        HasDefaultViewModelProviderFactory factoryOwner = owner instanceof HasDefaultViewModelProviderFactory
                ? (HasDefaultViewModelProviderFactory) owner
                : null;
        return factoryOwner != null ? factoryOwner.getDefaultViewModelCreationExtras() : androidx.lifecycle.viewmodel.CreationExtras.Empty.INSTANCE;
    }
}
