/*
 * Wraps an owner producer and casts its result to ViewModelStoreOwner; PrettyNumberBaseFragment
 * feeds it to a NONE-mode Lazy, so the owner is resolved once.
 */
package business.prettynumber;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.home.OwnerFragmentProvider;

public final class StoreOwnerProvider extends Lambda implements Function0 {
    public final Function0 ownerProvider;

    public StoreOwnerProvider(OwnerFragmentProvider ownerFragmentProvider) {
        super(0);
        this.ownerProvider = ownerFragmentProvider;
    }

    @Override
    public final Object invoke() {
        // A result that is not a ViewModelStoreOwner fails here with ClassCastException.
        return (ViewModelStoreOwner) this.ownerProvider.invoke();
    }
}
