/*
 * Gives the ViewModelStore for the view-model lazy by reading the shared owner lazy only at invoke
 * time. Deferring matters because a Fragment's store can only be obtained once the fragment is
 * attached.
 */
package relationship;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AttentionStoreSupplier extends Lambda implements Function0 {
    public final Lazy ownerLazy;

    public AttentionStoreSupplier(Lazy ownerLazy) {
        super(0);
        this.ownerLazy = ownerLazy;
    }

    public final Object invoke() {
        ViewModelStoreOwner owner = ((androidx.lifecycle.ViewModelStoreOwner) ownerLazy.getValue());
        return owner.getViewModelStore();
    }
}
