/*
 * Supplies the ViewModelProvider.Factory for the fragment's lazy DecorationViewModel. It prefers
 * the default factory of the shared owner when that owner offers one, and otherwise uses the
 * fragment's own default factory. It is the third producer, beside StoreProducer and
 * ExtrasProducer, handed to createViewModelLazy.
 */
package decoration;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Lazy;

public final class DecorationGoodsFragment$FactoryProducer extends Lambda implements Function0 {
    /**
     * Used only for the fallback, when the owner offers no factory.
     */
    public final Fragment fragment;
    public final Lazy ownerLazy;

    public DecorationGoodsFragment$FactoryProducer(Fragment fragment, Lazy ownerLazy) {
        super(0);
        this.fragment = fragment;
        this.ownerLazy = ownerLazy;
    }

    @Override
    public final Object invoke() {
        ViewModelStoreOwner owner = ((androidx.lifecycle.ViewModelStoreOwner) ownerLazy.getValue());
        HasDefaultViewModelProviderFactory factoryOwner;
        if (owner instanceof HasDefaultViewModelProviderFactory) {
            factoryOwner = (HasDefaultViewModelProviderFactory) owner;
        } else {
            factoryOwner = null;
        }
        ViewModelProvider.Factory defaultViewModelProviderFactory;
        if (factoryOwner != null) {
            defaultViewModelProviderFactory = factoryOwner.getDefaultViewModelProviderFactory();
            // A null factory from the owner is treated the same as no factory and drops through to
            // the fallback.
            if (defaultViewModelProviderFactory != null) {
                return defaultViewModelProviderFactory;
            }
        }
        // Falls back to the fragment's own factory
        defaultViewModelProviderFactory = fragment.getDefaultViewModelProviderFactory();
        // If the fragment also returns null, this throws NullPointerException naming the
        // expression instead of handing null on.
        Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory, "defaultViewModelProviderFactory");
        return defaultViewModelProviderFactory;
    }
}
