/*
 * Picks the ViewModel factory as a no-argument function for lazy ViewModel creation, reading the
 * owner from a shared Lazy at call time rather than at construction.
 */
package app.home;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelStoreOwner;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Lazy;

public final class ViewModelFactoryProvider extends Lambda implements Function0 {
    public final Fragment fragment;
    /**
     * Read only in invoke, so the owner is not resolved until a factory is actually needed.
     */
    public final Lazy ownerLazy;

    public ViewModelFactoryProvider(Fragment fragment, Lazy lazy) {
        super(0);
        this.fragment = fragment;
        this.ownerLazy = lazy;
    }

    /**
     * An owner that is a HasDefaultViewModelProviderFactory supplies its default factory when that
     * factory is non-null. Otherwise this fragment's default factory is used.
     */
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        androidx.lifecycle.ViewModelProvider.Factory defaultViewModelProviderFactory;
        ViewModelStoreOwner owner = ((androidx.lifecycle.ViewModelStoreOwner) this.ownerLazy.getValue());
        // An owner that is a Fragment already implements HasDefaultViewModelProviderFactory, so
        // the fragment fallback runs only for other owner types or a null factory.
        androidx.lifecycle.HasDefaultViewModelProviderFactory factoryOwner = owner instanceof androidx.lifecycle.HasDefaultViewModelProviderFactory ? (androidx.lifecycle.HasDefaultViewModelProviderFactory) owner : null;
        if (factoryOwner != null) {
            defaultViewModelProviderFactory = factoryOwner.getDefaultViewModelProviderFactory();
            if (defaultViewModelProviderFactory != null) {
                return defaultViewModelProviderFactory;
            }
        }
        defaultViewModelProviderFactory = this.fragment.getDefaultViewModelProviderFactory();
        // Throws NullPointerException if the fragment's factory is null, so a null factory never
        // reaches the caller.
        Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory, "defaultViewModelProviderFactory");
        return defaultViewModelProviderFactory;
    }
}
