/*
 * Zero-argument Kotlin function that hides HomeFragment3's swipe-refresh indicator when
 * swipeRefresh.d is set, then returns Unit.
 */
package app.home;

import app.ui.binding.PartyPageBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class StopRefreshAction extends Lambda<Unit> implements Function0<Unit> {
    public final HomeFragment3 fragment;

    public StopRefreshAction(HomeFragment3 homeFragment) {
        super(0);
        this.fragment = homeFragment;
    }

    @Override
    public final Unit invoke() {
        int i = HomeFragment3.DEFAULT_INDEX;
        HomeFragment3 homeFragment = this.fragment;
        // binding is cast and read without a null check, so invoking this while the fragment's
        // binding is null throws NullPointerException.
        if (((PartyPageBinding) homeFragment.binding).swipeRefresh.d) {
            ((PartyPageBinding) homeFragment.binding).swipeRefresh.setRefreshing(false);
        }
        return Unit.INSTANCE;
    }
}
