/*
 * Turns an owner producer into a ViewModelStoreOwner supplier: every invoke calls the producer
 * again and casts its result.
 */
package rank;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.home.OwnerFragmentProvider;

public final class StoreOwnerProvider extends Lambda<ViewModelStoreOwner> implements Function0<ViewModelStoreOwner> {
    public final Function0 $ownerProducer;

    public StoreOwnerProvider(OwnerFragmentProvider $ownerProducer) {
        super(0);
        this.$ownerProducer = $ownerProducer;
    }

    @Override
    public final ViewModelStoreOwner invoke() {
        // A producer result that is not a ViewModelStoreOwner throws ClassCastException here.
        return (ViewModelStoreOwner) this.$ownerProducer.invoke();
    }
}
