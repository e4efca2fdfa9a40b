package decoration;

import androidx.fragment.app.FragmentViewModelLazyKt;

import lm.Function0;
import mm.Lambda;
import zl.Lazy;

public final class DecorationGoodsFragment$StoreProducer extends Lambda implements Function0 {
    public final Lazy ownerLazy;

    public DecorationGoodsFragment$StoreProducer(Lazy ownerLazy) {
        super(0);
        this.ownerLazy = ownerLazy;
    }

    @Override
    public final Object invoke() {
        // Returns the ViewModelStore of the owner taken from ownerLazy; that store decides the
        // ViewModel's lifetime.
        return FragmentViewModelLazyKt.a(ownerLazy).getViewModelStore();
    }
}
