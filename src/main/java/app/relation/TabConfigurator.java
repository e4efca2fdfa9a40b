/*
 * Sets each tab's text from the array entry at the tab's position, so the array needs at least as
 * many entries as the pager has pages.
 */
package app.relation;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

public final class TabConfigurator implements TabLayoutMediator.TabConfigurationStrategy {
    public final String[] tabList;

    public TabConfigurator(String[] tabList) {
        this.tabList = tabList;
    }

    @Override
    public final void onConfigureTab(TabLayout.Tab tab, int position) {
        String[] tabList = this.tabList;
        tab.setText(tabList[position]);
    }
}
