package app.home;

import androidx.lifecycle.ViewModelStoreOwner;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class StoreOwnerProvider extends Lambda implements Function0 {
    public final Function0 ownerProducer;

    /**
     * Casts the produced owner to ViewModelStoreOwner. A producer returning any other type fails with
     * ClassCastException on invoke.
     */
    public StoreOwnerProvider(OwnerFragmentProvider ownerProvider) {
        super(0);
        this.ownerProducer = ownerProvider;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return (ViewModelStoreOwner) this.ownerProducer.invoke();
    }
}
