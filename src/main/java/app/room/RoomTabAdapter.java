/*
 * Gives a ViewPager2 five message pages, creating a new fragment for each requested position.
 */
package app.room;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import room.message.ChatFragment;
import room.message.FollowMessageFragment;
import room.message.FilteredMessageFragment;
import room.message.NoticeMessageFragment;
import com.star.cosmo.room.ui.message.RoomMessageFragment;
import room.message.RoomMessageListFragment;

public final class RoomTabAdapter extends FragmentStateAdapter {
    @Override
    public Fragment createFragment(int pos) {
        switch (pos) {
            case 0:
return new ChatFragment();
case 1:
return new RoomMessageListFragment();
case 2:
return new FollowMessageFragment();

case 3:
return new FilteredMessageFragment();
case 4:
return new NoticeMessageFragment();
// Reached only if a position outside 0 to 4 is asked for, which an item count of 5 rules out.
default:
return new RoomMessageFragment();
        }
    }

    @Override
    public int getItemCount() {
        // Must match the cases in createFragment; raising it sends every extra page to
        // RoomMessageFragment.
        return 5;
    }

    public RoomTabAdapter(FragmentActivity activity) {
        super(activity);
    }

}
