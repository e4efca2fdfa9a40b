/*
 * Supplies the CreationExtras input that DecorationGoodsFragment passes to createViewModelLazy for
 * its DecorationViewModel. The owner is read through the shared lazy when invoke runs, not when
 * this object is built.
 */
package decoration;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Lazy;

/**
 * Gives the owner's default creation extras when it offers a default factory, otherwise
 * androidx.lifecycle.viewmodel.CreationExtras.Empty.INSTANCE. It uses the same instanceof check as FactoryProducer.
 */
public final class DecorationGoodsFragment$ExtrasProducer extends Lambda implements Function0 {
    /**
     * The fragment's constructor passes this same Lazy to StoreProducer and FactoryProducer, so
     * all three producers work from one owner instance.
     */
    public final Lazy ownerLazy;

    public DecorationGoodsFragment$ExtrasProducer(Lazy ownerLazy) {
        super(0);
        this.ownerLazy = ownerLazy;
    }

    @Override
    public final Object invoke() {
        // The first getValue runs OwnerProducer; the lazy is created with
        // LazyThreadSafetyMode.NONE, so it does no locking.
        ViewModelStoreOwner owner = ((androidx.lifecycle.ViewModelStoreOwner) ownerLazy.getValue());
        HasDefaultViewModelProviderFactory factoryOwner;
        if (owner instanceof HasDefaultViewModelProviderFactory) {
            factoryOwner = (HasDefaultViewModelProviderFactory) owner;
        } else {
            factoryOwner = null;
        }
        // Here the owner is the fragment itself, an androidx Fragment, which implements
        // HasDefaultViewModelProviderFactory, so the owner's extras are the ones returned.
        return factoryOwner != null ? factoryOwner.getDefaultViewModelCreationExtras() : androidx.lifecycle.viewmodel.CreationExtras.Empty.INSTANCE;
    }
}
