package business.prettynumber;

import androidx.fragment.app.f1_2;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

/**
 * Returns the owner's default creation extras when it has a default factory. Otherwise it returns
 * the fixed fallback l1.a_2.a_3.b.
 */
public final class CreationExtrasProvider extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final kotlin.Lazy viewModelLazy;

    public CreationExtrasProvider(kotlin.Lazy lazy) {
        super(0);
        this.viewModelLazy = lazy;
    }

    @Override
    public final Object invoke() {
        ViewModelStoreOwner owner = f1_2.a(this.viewModelLazy);
        HasDefaultViewModelProviderFactory factoryOwner = owner instanceof HasDefaultViewModelProviderFactory
                ? (HasDefaultViewModelProviderFactory) owner
                : null;
        return factoryOwner != null ? factoryOwner.getDefaultViewModelCreationExtras() : l1.a_2.a_3.b;
    }
}
