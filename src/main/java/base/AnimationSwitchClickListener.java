package base;

import com.google.android.material.tabs.TabLayout;
import com.star.cosmo.room.ui.create.CreateRoomActivity;

/**
 * Tab listener of the create-room screen: the selected tab shows its icon, the others their
 * title.
 */
public final class AnimationSwitchClickListener implements TabLayout.OnTabSelectedListener {
    public final CreateRoomActivity activity;

    public AnimationSwitchClickListener(CreateRoomActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onTabSelected(TabLayout.Tab tab) {
        activity.updateTabStyle(tab.getPosition(), tab, true);
    }

    @Override
    public final void onTabUnselected(TabLayout.Tab tab) {
        activity.updateTabStyle(tab.getPosition(), tab, false);
    }

    @Override
    public final void onTabReselected(TabLayout.Tab tab) {
    }
}
