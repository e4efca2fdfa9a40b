/*
 * Produces the ViewModelProvider.Factory for a fragment view-model lazy. On each invoke it reads
 * the shared owner lazy. If that owner implements HasDefaultViewModelProviderFactory and gives a
 * non-null factory, that factory is returned. Otherwise the stored fragment's own default factory
 * is used.
 */
package relationship;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AttentionFactorySupplier extends Lambda implements Function0 {
    public final Fragment fragment;
    public final Lazy ownerLazy;

    public AttentionFactorySupplier(Fragment fragment, Lazy ownerLazy) {
        super(0);
        this.fragment = fragment;
        this.ownerLazy = ownerLazy;
    }

    public final Object invoke() {
        ViewModelProvider.Factory ownerFactory;

        ViewModelStoreOwner owner = ((androidx.lifecycle.ViewModelStoreOwner) ownerLazy.getValue());
        HasDefaultViewModelProviderFactory defaultVMOwner = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
        ViewModelProvider.Factory factory = null;
        // The assignment inside the condition runs only after defaultVMOwner is known to be
        // non-null, because && short-circuits.
        if(defaultVMOwner != null && (ownerFactory = defaultVMOwner.getDefaultViewModelProviderFactory()) != null) {
            factory = ownerFactory;
        }
        if(factory == null) {
            factory = fragment.getDefaultViewModelProviderFactory();
            // Throws if the fragment's default factory is null, so invoke never returns null.
            Intrinsics.checkNotNullExpressionValue(factory, "defaultViewModelProviderFactory");
        }
        return factory;
    }
}
