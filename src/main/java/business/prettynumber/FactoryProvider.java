/*
 * Supplies the ViewModelProvider.Factory that PrettyNumberBaseFragment passes to
 * createViewModelLazy. Each invoke reads the store-owner Lazy and uses that owner's own default
 * factory when it has one. Otherwise it falls back to the fragment's default factory.
 */
package business.prettynumber;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FactoryProvider extends Lambda implements Function0 {
    public final Fragment fragment;
    /**
     * The same Lazy is read by the view model's store and extras providers, so all three resolve
     * one owner.
     */
    public final Lazy storeOwner;

    public FactoryProvider(Fragment fragment, Lazy lazy) {
        super(0);
        this.fragment = fragment;
        this.storeOwner = lazy;
    }

    @Override
    public final Object invoke() {
        HasDefaultViewModelProviderFactory factoryOwner;
        ViewModelProvider.Factory defaultViewModelProviderFactory;
        // getValue resolves the owner on first use, and the cast throws ClassCastException if the
        // Lazy yields anything other than a ViewModelStoreOwner.
        ViewModelStoreOwner owner = ((androidx.lifecycle.ViewModelStoreOwner) this.storeOwner.getValue());
        if (owner instanceof HasDefaultViewModelProviderFactory) {
            factoryOwner = (HasDefaultViewModelProviderFactory) owner;
        } else {
            factoryOwner = null;
        }
        // An owner that offers no default factory and one that returns null both fall through to
        // the fragment's default factory.
        if (!(factoryOwner == null || (defaultViewModelProviderFactory = factoryOwner.getDefaultViewModelProviderFactory()) == null)) {
            return defaultViewModelProviderFactory;
        }
        ViewModelProvider.Factory defaultViewModelProviderFactory2 = this.fragment.getDefaultViewModelProviderFactory();
        Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory2, "defaultViewModelProviderFactory");
        return defaultViewModelProviderFactory2;
    }
}
