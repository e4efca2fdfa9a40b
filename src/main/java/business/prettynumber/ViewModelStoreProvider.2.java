package business.prettynumber;

import androidx.fragment.app.f1_2;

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
        return f1_2.a(this.storeOwner).getViewModelStore();
    }
}
