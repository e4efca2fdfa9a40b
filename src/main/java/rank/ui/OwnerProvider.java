/*
 * Returns the fragment it was built with on every call. RankStatisticsFragment wraps it in
 * StoreProvider to obtain its view model store owner.
 */
package rank.ui;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OwnerProvider
        extends Lambda
        implements Function0 {
    public final Fragment fragment;

    public OwnerProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return this.fragment;
    }
}
