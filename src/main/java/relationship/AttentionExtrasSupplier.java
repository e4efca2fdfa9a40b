/*
 * Produces CreationExtras for a fragment view-model lazy. On each invoke it reads the shared owner
 * lazy and returns that owner's default creation extras, or CreationExtras.Empty when the owner
 * does not implement HasDefaultViewModelProviderFactory.
 */
package relationship;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AttentionExtrasSupplier extends Lambda implements Function0 {
    public final Lazy ownerLazy;

    public AttentionExtrasSupplier(Lazy ownerLazy) {
        super(0);
        this.ownerLazy = ownerLazy;
    }

    public final Object invoke() {
        // The cast throws ClassCastException if the lazy yields something that is not a
        // ViewModelStoreOwner.
        ViewModelStoreOwner owner = ((androidx.lifecycle.ViewModelStoreOwner) ownerLazy.getValue());
        return owner instanceof HasDefaultViewModelProviderFactory
                ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras()
                : CreationExtras.Empty.INSTANCE;
    }
}
