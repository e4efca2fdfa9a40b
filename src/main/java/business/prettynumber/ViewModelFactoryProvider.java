/*
 * Chooses the ViewModelProvider.Factory for a lazily resolved owner. It prefers the owner's own
 * default factory and falls back to the fragment's default factory.
 */
package business.prettynumber;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

public final class ViewModelFactoryProvider extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    /**
     * Used only as the source of the fallback factory.
     */
    public final Fragment fragment;

    /**
     * Resolved on each invoke; its value must be a ViewModelStoreOwner.
     */
    public final kotlin.Lazy viewModelLazy;

    public ViewModelFactoryProvider(Fragment fragment, kotlin.Lazy lazy) {
        super(0);
        this.fragment = fragment;
        this.viewModelLazy = lazy;
    }

    @Override
    public final Object invoke() {
        ViewModelProvider.Factory factory;
        ViewModelStoreOwner owner = ((androidx.lifecycle.ViewModelStoreOwner) this.viewModelLazy.getValue());
        HasDefaultViewModelProviderFactory factoryOwner = owner instanceof HasDefaultViewModelProviderFactory
                ? (HasDefaultViewModelProviderFactory) owner
                : null;
        // The owner's factory is used only if the owner implements
        // HasDefaultViewModelProviderFactory and returns a non-null factory. An owner that is a
        // plain ViewModelStoreOwner, or that returns null, falls through to the fragment.
        if (!(factoryOwner == null || (factory = factoryOwner.getDefaultViewModelProviderFactory()) == null)) {
            return factory;
        }
        ViewModelProvider.Factory defaultViewModelProviderFactory = this.fragment.getDefaultViewModelProviderFactory();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory, "defaultViewModelProviderFactory");
        return defaultViewModelProviderFactory;
    }
}
