/*
 * Supplies the ViewModelStore for a lazily created view model by reading the owner from a shared
 * Lazy.
 */
package rank;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Lazy;

public final class ViewModelStoreProvider extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {
    public final Lazy $owner$delegate;

    public ViewModelStoreProvider(Lazy $owner$delegate) {
        super(0);
        this.$owner$delegate = $owner$delegate;
    }

    @Override
    public final ViewModelStore invoke() {
        // View models kept here belong to the owner's store, so they live as long as that store
        // and not this provider.
        ViewModelStore viewModelStore = ((androidx.lifecycle.ViewModelStoreOwner) this.$owner$delegate.getValue()).getViewModelStore();
        return viewModelStore;
    }
}
