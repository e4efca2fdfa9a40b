/*
 * Returns the ViewModelStore of the owner held in the shared lazy and resolves that owner on first
 * call. RankStatisticsFragment passes it to createViewModelLazy in the store-producer position.
 */
package rank.ui;

import androidx.fragment.app.FragmentViewModelLazyKt;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ExtrasProvider
        extends Lambda
        implements Function0 {
    public final Lazy ownerLazy;

    public ExtrasProvider(Lazy lazy) {
        super(0);
        this.ownerLazy = lazy;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return ((androidx.lifecycle.ViewModelStoreOwner) this.ownerLazy.getValue()).getViewModelStore();
    }
}
