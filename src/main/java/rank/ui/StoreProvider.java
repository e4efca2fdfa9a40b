/*
 * Invokes the given OwnerProvider and casts the fragment it returns to ViewModelStoreOwner.
 * RankStatisticsFragment wraps this in a NONE-mode lazy for its view model providers.
 */
package rank.ui;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class StoreProvider
        extends Lambda
        implements Function0 {
    public final Function0 ownerProducer;

    public StoreProvider(OwnerProvider ownerProvider) {
        super(0);
        this.ownerProducer = ownerProvider;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return (ViewModelStoreOwner) this.ownerProducer.invoke();
    }
}
