/*
 * Turns off the page's pull-to-refresh spinner when invoked, touching the widget only when its d
 * flag shows it is refreshing.
 */
package app.home;

import app.ui.binding.PartyPageBinding;
import androidx.viewbinding.ViewBinding;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class RefreshStopAction extends Lambda implements Function0 {

    public final HomeFragment homeFragment;

    public RefreshStopAction(HomeFragment homeFragment) {
        super(0);
        this.homeFragment = homeFragment;
    }

    @Override
    public final Object invoke() {
        int i = HomeFragment.defaultIndex;
        HomeFragment homeFragment = this.homeFragment;
        ViewBinding viewBinding = homeFragment.binding;
        // If the binding is null, checkNotNull throws NullPointerException instead of skipping the
        // work.
        Intrinsics.checkNotNull(viewBinding);
        if (((PartyPageBinding) viewBinding).swipeRefresh.d) {
            ViewBinding viewBinding2 = homeFragment.binding;
            Intrinsics.checkNotNull(viewBinding2);
            ((PartyPageBinding) viewBinding2).swipeRefresh.setRefreshing(false);
        }
        return Unit.INSTANCE;
    }
}
