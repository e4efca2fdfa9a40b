/*
 * Supplies the ViewModelStore that holds a lazily created ViewModel. The store is taken from the
 * owner that the shared Lazy resolves on first access and reuses on every later call.
 */
package app.mine;

import androidx.fragment.app.FragmentViewModelLazyKt;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreProvider2 extends Lambda implements Function0 {
    public final Lazy ownerLazy;

    public ViewModelStoreProvider2(final Lazy ownerLazy) {
        super(0);
        this.ownerLazy = ownerLazy;
    }

    @Override
    public final Object invoke() {
        return ((androidx.lifecycle.ViewModelStoreOwner) this.ownerLazy.getValue()).getViewModelStore();
    }
}
