/*
 * Forwards TabLayout selection changes to HomeFragment3.updateTab, styling a tab as selected or
 * unselected; reselecting a tab changes nothing.
 */
package app.home;

import com.google.android.material.tabs.TabLayout;

import kotlin.jvm.internal.Intrinsics;

public final class HomeTabSelectionListener implements TabLayout.OnTabSelectedListener {
    public final HomeFragment3 fragment;

    public HomeTabSelectionListener(HomeFragment3 f) {
        this.fragment = f;
    }

    @Override
    public final void onTabReselected(TabLayout.Tab tab) {
    }

    @Override
    public final void onTabSelected(TabLayout.Tab tab) {
        Intrinsics.checkNotNull(tab);
        HomeFragment3.updateTab(this.fragment, tab, true);
    }

    @Override
    public final void onTabUnselected(TabLayout.Tab tab) {
        // There is no explicit null check here, but updateTab dereferences the tab, so a null tab
        // still throws NullPointerException.
        HomeFragment3.updateTab(this.fragment, tab, false);
    }
}
