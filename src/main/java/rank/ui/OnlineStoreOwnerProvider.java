/*
 * Returns whatever its fragment holder produces, typed as a ViewModelStoreOwner.
 * OnlineRankFragment wraps it in a lazy, which makes the fragment itself the store owner.
 */
package rank.ui;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class OnlineStoreOwnerProvider extends Lambda implements Function0 {
    public final Function0 ownerProducer;

    public OnlineStoreOwnerProvider(OnlineFragmentHolder ownerProducer) {
        super(0);
        this.ownerProducer = ownerProducer;
    }

    @Override
    public final Object invoke() {
        return (ViewModelStoreOwner) this.ownerProducer.invoke();
    }
}
