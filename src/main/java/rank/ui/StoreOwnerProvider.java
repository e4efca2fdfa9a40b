/*
 * Calls the given FragmentProvider and casts its result to ViewModelStoreOwner.
 * RankContributionFragment wraps this in a NONE-mode lazy that its view model providers share.
 */
package rank.ui;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class StoreOwnerProvider
        extends Lambda
        implements Function0 {
    public final Function0 ownerProducer;

    public StoreOwnerProvider(FragmentProvider fragmentProvider) {
        super(0);
        this.ownerProducer = fragmentProvider;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return (ViewModelStoreOwner) this.ownerProducer.invoke();
    }
}
