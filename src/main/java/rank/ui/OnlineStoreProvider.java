/*
 * Returns the ViewModelStore of the shared lazy owner, resolving that owner on the first call. The
 * view-model lazy of OnlineRankFragment keeps its RankViewModel in this store.
 */
package rank.ui;

import androidx.fragment.app.FragmentViewModelLazyKt;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Lazy;

public final class OnlineStoreProvider extends Lambda implements Function0 {
    public final Lazy owner$delegate;

    public OnlineStoreProvider(Lazy owner) {
        super(0);
        this.owner$delegate = owner;
    }

    @Override
    public final Object invoke() {
        return ((androidx.lifecycle.ViewModelStoreOwner) this.owner$delegate.getValue()).getViewModelStore();
    }
}
