/*
 * Supplies the CreationExtras for the RankViewModel of RankListFragment2. On each call it resolves
 * the owner lazy it shares with the store and factory providers. It returns that owner's default
 * extras when the owner implements HasDefaultViewModelProviderFactory, and the empty
 * CreationExtras otherwise.
 */
package rank.ui;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Lazy;

public final class RankListExtrasProvider extends Lambda implements Function0 {
    public final Lazy owner$delegate;

    public RankListExtrasProvider(Lazy owner) {
        super(0);
        this.owner$delegate = owner;
    }

    @Override
    public final Object invoke() {
        ViewModelStoreOwner owner = ((androidx.lifecycle.ViewModelStoreOwner) this.owner$delegate.getValue());
        HasDefaultViewModelProviderFactory factoryOwner = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
        return factoryOwner != null ? factoryOwner.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
    }
}
