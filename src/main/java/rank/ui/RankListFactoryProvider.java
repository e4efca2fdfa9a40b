/*
 * Picks the ViewModelProvider.Factory used to build the RankViewModel of RankListFragment2. It
 * takes the default factory of the shared lazy owner when that owner offers one, and falls back to
 * the fragment's own default factory otherwise.
 */
package rank.ui;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Lazy;

public final class RankListFactoryProvider extends Lambda implements Function0 {
    public final Fragment fragment;
    public final Lazy owner$delegate;

    public RankListFactoryProvider(Fragment fragment, Lazy owner) {
        super(0);
        this.fragment = fragment;
        this.owner$delegate = owner;
    }

    @Override
    public final Object invoke() {
        ViewModelProvider.Factory factory;
        ViewModelStoreOwner owner = ((androidx.lifecycle.ViewModelStoreOwner) this.owner$delegate.getValue());
        HasDefaultViewModelProviderFactory factoryOwner = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
        // The fallback runs when the owner does not implement the interface or returns a null
        // factory. RankListFragment2 makes the fragment itself the owner, so both paths return
        // that fragment's factory.
        if (factoryOwner == null || (factory = factoryOwner.getDefaultViewModelProviderFactory()) == null) {
            factory = this.fragment.getDefaultViewModelProviderFactory();
            // Fails fast with an exception if the fragment also hands back null, so a null factory
            // is never returned.
            Intrinsics.checkNotNullExpressionValue(factory, "defaultViewModelProviderFactory");
        }
        return factory;
    }
}
