package room.seat;

import androidx.fragment.app.f1_2;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Lazy;

/**
 * Supplies the ViewModel store of the owner held in the lazy.
 */
public final class ViewModelStoreGetter extends Lambda implements Function0 {
    public final Lazy lazy;

    public ViewModelStoreGetter(Lazy lazy) {
        super(0);
        this.lazy = lazy;
    }

    @Override
    public final Object invoke() {
        return f1_2.a(this.lazy).getViewModelStore();
    }
}
