/*
 * Names each tab that TabLayoutMediator creates by reading the tab list of one captured entity, so
 * tab titles follow the same list the pager was built from.
 */
package app.home;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.star.cosmo.home.bean.QuickMultipleEntity;
import com.star.cosmo.home.bean.RoomCategoryBean.RoomCategoryBeanItem;
import kotlin.jvm.internal.Intrinsics;

public final class EntityTabConfigurator implements TabLayoutMediator.TabConfigurationStrategy {

    public final QuickMultipleEntity entity;

    public EntityTabConfigurator(QuickMultipleEntity quickMultipleEntity) {
        this.entity = quickMultipleEntity;
    }

    @Override
    public final void onConfigureTab(TabLayout.Tab tab, int position) {
        int i = HomeFragment.defaultIndex;
        QuickMultipleEntity entity = this.entity;
        Intrinsics.checkNotNullParameter(entity, "$entity");
        // The position indexes the tab list directly, so the list needs at least as many items as
        // the pager has pages.
        tab.setText(((RoomCategoryBeanItem) entity.getTabList().get(position)).getName());
    }
}
