/*
 * Supplies ViewModel creation extras on demand as a no-argument Kotlin function. It reads the
 * ViewModelStoreOwner from a shared Lazy each time it is invoked, and because a Lazy resolves its
 * value once, repeated calls see the same owner.
 */
package app.home;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelStoreOwner;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Lazy;

public final class CreationExtrasProvider extends Lambda implements Function0 {
    /**
     * May be shared with sibling providers; the owner is resolved only on the first getValue call.
     */
    public final Lazy ownerLazy;

    public CreationExtrasProvider(Lazy lazy) {
        super(0);
        this.ownerLazy = lazy;
    }

    /**
     * An owner that is a HasDefaultViewModelProviderFactory supplies its own default creation
     * extras. Any other owner gets the fixed fallback
     * androidx.lifecycle.viewmodel.CreationExtras.Empty.INSTANCE.
     */
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        ViewModelStoreOwner owner = ((androidx.lifecycle.ViewModelStoreOwner) this.ownerLazy.getValue());
        androidx.lifecycle.HasDefaultViewModelProviderFactory extrasOwner = owner instanceof androidx.lifecycle.HasDefaultViewModelProviderFactory ? (androidx.lifecycle.HasDefaultViewModelProviderFactory) owner : null;
        return extrasOwner != null ? extrasOwner.getDefaultViewModelCreationExtras() : androidx.lifecycle.viewmodel.CreationExtras.Empty.INSTANCE;
    }
}
