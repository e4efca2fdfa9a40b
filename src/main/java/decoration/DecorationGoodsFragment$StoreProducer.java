/*
 * Returns the ViewModelStore of the shared lazy owner. For DecorationGoodsFragment that owner is
 * the fragment itself, so the DecorationViewModel is kept in the fragment's store.
 */
package decoration;

import androidx.fragment.app.FragmentViewModelLazyKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Lazy;

public final class DecorationGoodsFragment$StoreProducer extends Lambda implements Function0 {
    public final Lazy ownerLazy;

    public DecorationGoodsFragment$StoreProducer(Lazy ownerLazy) {
        super(0);
        this.ownerLazy = ownerLazy;
    }

    @Override
    public final Object invoke() {
        return ((androidx.lifecycle.ViewModelStoreOwner) ownerLazy.getValue()).getViewModelStore();
    }
}
