/*
 * Returns the ViewModelStore of the owner in the shared lazy value, forcing the lazy value on
 * first call. The ViewModel is kept in that store.
 */
package room.seat;

import androidx.fragment.app.FragmentViewModelLazyKt;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Lazy;

public final class ViewModelStoreGetter extends Lambda implements Function0 {
    public final Lazy lazy;

    public ViewModelStoreGetter(Lazy lazy) {
        super(0);
        this.lazy = lazy;
    }

    @Override
    public final Object invoke() {
        return ((androidx.lifecycle.ViewModelStoreOwner) this.lazy.getValue()).getViewModelStore();
    }
}
