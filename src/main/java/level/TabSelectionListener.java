/*
 * Forwards selection changes to MyLevelActivity.updateTabStyle, passing true for the newly
 * selected tab and false for the one left.
 */
package level;

import com.google.android.material.tabs.TabLayout;
import com.star.cosmo.business.ui.level.MyLevelActivity;

/** Restyles the level tabs as the selection moves. Reselecting the current tab changes nothing. */
public final class TabSelectionListener implements TabLayout.OnTabSelectedListener {
    public final MyLevelActivity activity;

    public TabSelectionListener(MyLevelActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onTabSelected(TabLayout.Tab tab) {
        // On a switch, TabLayout reports the old tab as unselected before the new one as selected,
        // so the old style is cleared first.
        activity.updateTabStyle(tab, true);
    }

    @Override
    public final void onTabUnselected(TabLayout.Tab tab) {
        activity.updateTabStyle(tab, false);
    }

    @Override
    public final void onTabReselected(TabLayout.Tab tab) {
    }
}
