/*
 * Chooses the ViewModelProvider.Factory for a lazily created view model: it uses the owner's
 * default factory when the owner offers one, and otherwise the fragment's own default factory.
 */
package rank;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Lazy;

public final class ViewModelFactoryProvider extends Lambda<ViewModelProvider.Factory> implements Function0<ViewModelProvider.Factory> {
    public final Fragment $this_viewModels;
    public final Lazy $owner$delegate;

    public ViewModelFactoryProvider(Fragment $receiver, Lazy lazy) {
        super(0);
        this.$this_viewModels = $receiver;
        this.$owner$delegate = lazy;
    }

    @Override
    public final ViewModelProvider.Factory invoke() {
        ViewModelProvider.Factory defaultViewModelProviderFactory;
        // Reading the shared Lazy resolves the owner on first use and returns the same owner
        // afterwards.
        ViewModelStoreOwner owner = ((androidx.lifecycle.ViewModelStoreOwner) this.$owner$delegate.getValue());
        HasDefaultViewModelProviderFactory factoryOwner = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory)owner : null;
        // Falls back in two cases: the owner does not implement
        // HasDefaultViewModelProviderFactory, or its factory is null. For example, a plain
        // ViewModelStoreOwner gets the fragment's factory. The assignment inside the condition
        // keeps the owner's factory when it is non-null.
        if (factoryOwner == null || (defaultViewModelProviderFactory = factoryOwner.getDefaultViewModelProviderFactory()) == null) {
            defaultViewModelProviderFactory = this.$this_viewModels.getDefaultViewModelProviderFactory();
        }
        // Throws NullPointerException if the fragment's factory is null as well.
        Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory, "defaultViewModelProviderFactory");
        return defaultViewModelProviderFactory;
    }
}
