/*
 * Forwards TabLayout selection changes to HomeFragment2.updateTabStyle, passing true for a
 * selected tab and false for an unselected one; reselection is ignored.
 */
package app.home;

import com.google.android.material.tabs.TabLayout;

import kotlin.jvm.internal.Intrinsics;

public final class TabSelectionListener2 implements TabLayout.OnTabSelectedListener {
    public final HomeFragment2 host;

    public TabSelectionListener2(HomeFragment2 homeFragment) {
        this.host = homeFragment;
    }

    @Override
    public final void onTabReselected(TabLayout.Tab tab) {
    }

    @Override
    public final void onTabUnselected(TabLayout.Tab tab) {
        int i = HomeFragment2.DEFAULT_VALUE;
        this.host.updateTabStyle(tab, false);
    }

    @Override
    public final void onTabSelected(TabLayout.Tab tab) {
        // Only the selection path checks the tab for null, and it throws NullPointerException when
        // the tab is null.
        Intrinsics.checkNotNull(tab);
        int i = HomeFragment2.DEFAULT_VALUE;
        this.host.updateTabStyle(tab, true);
    }
}
