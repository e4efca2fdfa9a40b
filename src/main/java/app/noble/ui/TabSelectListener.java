/*
 * Reacts to tab changes by updating the tab's selected look through the activity and, on a user
 * pick, moving the banner to match. pendingRefresh and hasLoaded are the handshake with
 * TabPageChangeListener. They stop a banner-driven tab change and a tab-driven banner change from
 * triggering each other in a loop.
 */
package app.noble.ui;

import binding.NobleBinding;

import com.google.android.material.tabs.TabLayout;
import com.star.cosmo.business.ui.noble.NobleActivity;

import kotlin.jvm.internal.Intrinsics;

public final class TabSelectListener implements TabLayout.OnTabSelectedListener {
    public final NobleActivity activity;
    public final NobleBinding binding;

    public TabSelectListener(NobleActivity nobleActivity, NobleBinding nobleBinding, TabLayout tabLayout) {
        this.activity = nobleActivity;
        this.binding = nobleBinding;
    }

    @Override // com.google.android.material.tabs.TabLayout.OnTabSelectedListener
    public final void onTabReselected(TabLayout.Tab tab) {
    }

    @Override // com.google.android.material.tabs.TabLayout.OnTabSelectedListener
    public final void onTabSelected(TabLayout.Tab tab) {
        Intrinsics.checkNotNullParameter(tab, "tab");
        // Styling is applied before the flag check, so it happens even when the banner is not
        // moved.
        this.activity.setTabSelected(tab, true);
        com.blankj.utilcode.util.LogUtils.d("onTabSelected position:" + tab.getPosition() + ", miss:" + this.activity.pendingRefresh);
        // Set when the banner itself selected this tab; consume it and skip moving the banner.
        if (this.activity.pendingRefresh) {
            this.activity.pendingRefresh = false;
            return;
        }
        // Marks the coming page change as tab-driven, so TabPageChangeListener skips reselecting
        // the tab.
        this.activity.hasLoaded = true;
        // Tab position p maps to banner item p+1, for example tab 2 to item 3.
        this.binding.banner1.setCurrentItem(tab.getPosition() + 1);
    }

    @Override // com.google.android.material.tabs.TabLayout.OnTabSelectedListener
    public final void onTabUnselected(TabLayout.Tab tab) {
        this.activity.setTabSelected(tab, false);
    }
}
