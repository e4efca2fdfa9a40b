package business.prettynumber;

import androidx.fragment.app.FragmentViewModelLazyKt;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreProvider extends Lambda implements Function0 {
    public final Lazy storeOwner;

    public ViewModelStoreProvider(Lazy lazy) {
        super(0);
        this.storeOwner = lazy;
    }

    /**
     * Supplies the ViewModelStore of the owner held in storeOwner.
     */
    @Override
    public final Object invoke() {
        return ((androidx.lifecycle.ViewModelStoreOwner) this.storeOwner.getValue()).getViewModelStore();
    }
}
