/*
 * Forwards tab selection changes to HomeFragment.updateTabStyle, passing true for the newly
 * selected tab and false for the tab losing selection; reselection does nothing.
 */
package app.home;

import com.google.android.material.tabs.TabLayout;
import kotlin.jvm.internal.Intrinsics;

public final class TabSelectionListener implements TabLayout.d_2 {

    public final HomeFragment homeFragment;

    public TabSelectionListener(HomeFragment homeFragment) {
        this.homeFragment = homeFragment;
    }

    @Override
    public final void onTabReselected(TabLayout.g_2 tab) {
    }

    @Override
    public final void onTabSelected(TabLayout.g_2 tab) {
        // Only this callback rejects a null tab.
        Intrinsics.checkNotNull(tab);
        HomeFragment.updateTabStyle(this.homeFragment, tab, true);
    }

    @Override
    public final void onTabUnselected(TabLayout.g_2 tab) {
        HomeFragment.updateTabStyle(this.homeFragment, tab, false);
    }
}
