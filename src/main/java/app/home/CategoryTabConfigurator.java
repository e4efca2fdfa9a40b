/*
 * Names each tab from the entity's tab list: for position i it takes item i as a
 * RoomCategoryBeanItem and shows its name.
 */
package app.home;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.star.cosmo.home.bean.QuickMultipleEntity;
import com.star.cosmo.home.bean.RoomCategoryBean.RoomCategoryBeanItem;

public final class CategoryTabConfigurator implements TabLayoutMediator.TabConfigurationStrategy {
    public final QuickMultipleEntity entity;

    @Override
    public final void onConfigureTab(TabLayout.Tab tab, int i) {
        int index = HomeFragment3.DEFAULT;
        // Item i must exist and be a RoomCategoryBeanItem or this throws; for example, three tabs
        // need at least three list items.
        tab.setText(((RoomCategoryBeanItem)this.entity.getTabList().get(i)).getName());
    }

    public CategoryTabConfigurator(QuickMultipleEntity entity) {
        super();
        this.entity = entity;
    }
}
