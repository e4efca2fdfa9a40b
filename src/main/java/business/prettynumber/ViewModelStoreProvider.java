/*
 * Zero-argument Kotlin function returning the ViewModelStore of the owner held in a lazy value.
 * Calling it forces the lazy, and a value that is not a ViewModelStoreOwner fails the cast.
 */
package business.prettynumber;

import androidx.fragment.app.FragmentViewModelLazyKt;

public final class ViewModelStoreProvider extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final kotlin.Lazy viewModelLazy;

    public ViewModelStoreProvider(kotlin.Lazy lazy) {
        super(0);
        this.viewModelLazy = lazy;
    }

    @Override
    public final Object invoke() {
        return ((androidx.lifecycle.ViewModelStoreOwner) this.viewModelLazy.getValue()).getViewModelStore();
    }
}
