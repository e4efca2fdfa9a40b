package app.home;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.f1_2;
import androidx.lifecycle.i1_2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Lazy;

public final class ViewModelFactoryProvider extends Lambda implements Function0 {
    public final Fragment fragment;
    public final Lazy ownerLazy;

    public ViewModelFactoryProvider(Fragment fragment, Lazy lazy) {
        super(0);
        this.fragment = fragment;
        this.ownerLazy = lazy;
    }

    /**
     * An owner that is a q_2 supplies its default factory when that factory is non-null. Otherwise
     * this fragment's default factory is used.
     */
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        androidx.lifecycle.f1_2.b_2 defaultViewModelProviderFactory;
        i1_2 owner = f1_2.a(this.ownerLazy);
        androidx.lifecycle.q_2 factoryOwner = owner instanceof androidx.lifecycle.q_2 ? (androidx.lifecycle.q_2) owner : null;
        if (factoryOwner != null) {
            defaultViewModelProviderFactory = factoryOwner.getDefaultViewModelProviderFactory();
            if (defaultViewModelProviderFactory != null) {
                return defaultViewModelProviderFactory;
            }
        }
        // In HomeFragment the owner is this same fragment, so both paths reach
        // HiltHomeFragment.getDefaultViewModelProviderFactory.
        defaultViewModelProviderFactory = this.fragment.getDefaultViewModelProviderFactory();
        Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory, "defaultViewModelProviderFactory");
        return defaultViewModelProviderFactory;
    }
}
