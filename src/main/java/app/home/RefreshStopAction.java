package app.home;

import app.ui.binding.PartyPageBinding;
import f2.ViewBinding;
import lm.Function0;
import mm.Intrinsics;
import mm.Lambda;
import zl.Unit;

/**
 * Ends the pull-to-refresh animation started in fetchData. It reads the fragment's binding, so it
 * must run only while the view exists.
 */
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
        Intrinsics.c(viewBinding);
        // setRefreshing(false) is called only when swipeRefresh.d is set, so an idle layout is
        // left untouched.
        if (((PartyPageBinding) viewBinding).swipeRefresh.d) {
            ViewBinding viewBinding2 = homeFragment.binding;
            Intrinsics.c(viewBinding2);
            ((PartyPageBinding) viewBinding2).swipeRefresh.setRefreshing(false);
        }
        return Unit.a;
    }
}
