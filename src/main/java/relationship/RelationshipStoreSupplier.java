/*
 * Provides the ViewModelStore of the store owner held in the shared Lazy, resolving that owner on
 * the first call. The view model is kept in this store.
 */
package relationship;

import androidx.fragment.app.FragmentViewModelLazyKt;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class RelationshipStoreSupplier extends Lambda implements Function0 {
    public final Lazy owner;

    public RelationshipStoreSupplier(Lazy owner) {
        super(0);
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        return ((androidx.lifecycle.ViewModelStoreOwner) owner.getValue()).getViewModelStore();
    }
}
