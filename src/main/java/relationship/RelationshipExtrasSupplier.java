/*
 * Supplies the CreationExtras used when the relationship view model is created, taken from the
 * store owner that the shared Lazy resolves.
 */
package relationship;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class RelationshipExtrasSupplier extends Lambda implements Function0 {
    public final Lazy owner;

    public RelationshipExtrasSupplier(Lazy owner) {
        super(0);
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        // Reading the Lazy resolves the owner on first use, and later calls reuse that same
        // instance.
        ViewModelStoreOwner storeOwner = ((androidx.lifecycle.ViewModelStoreOwner) owner.getValue());
        HasDefaultViewModelProviderFactory factoryOwner;
        if (storeOwner instanceof HasDefaultViewModelProviderFactory) {
            factoryOwner = (HasDefaultViewModelProviderFactory) storeOwner;
        } else {
            factoryOwner = null;
        }
        // An owner without a default factory yields CreationExtras.Empty instead of null.
        return factoryOwner != null ? factoryOwner.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
    }
}
