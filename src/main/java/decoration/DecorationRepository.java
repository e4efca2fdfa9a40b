package decoration;

import androidx.annotation.NonNull;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.star.cosmo.room.ui.create.CreateRoomActivity;

/**
 * Tab set-up of the create-room pager. Written from its caller: each tab takes the title of its
 * page; CreateRoomActivity then gives it its custom view.
 */
public final class DecorationRepository implements TabLayoutMediator.TabConfigurationStrategy {
    public final CreateRoomActivity activity;

    public DecorationRepository(CreateRoomActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
        tab.setText(activity.tabTitles.get(position));
    }
}
