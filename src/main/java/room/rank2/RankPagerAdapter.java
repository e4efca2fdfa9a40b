/*
 * Supplies the pages of the room ranking pager. The page set depends on whether the current user
 * is the room host or a manager, according to the shared RoomManager room info: such users get
 * eight pages and everyone else gets four. Every page fragment receives the room id as an int
 * argument named "roomId". createFragment and getItemCount each read the role separately, and
 * their position ranges must agree.
 */
package room.rank2;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.star.cosmo.room.utils.RoomManager;

import rank.ui.GuardianFragment;
import rank.ui.OnlineRankFragment;
import rank.ui.OpLogFragment;
import rank.ui.RankContributionFragment;
import rank.ui.RankListFragment;
import rank.ui.RankListFragment2;
import rank.ui.RankStatisticsFragment;
import rank.ui.SelectRankFragment;

public final class RankPagerAdapter extends FragmentStateAdapter {
    /**
     * Passed to every page through its arguments bundle, which lets a fragment read it again after
     * the system recreates it.
     */
    public final int roomId;

    public RankPagerAdapter(FragmentActivity activity, int roomId) {
        super(activity);
        this.roomId = roomId;
    }

    @Override
    public Fragment createFragment(int position) {
        // The role is read fresh on every call; host or manager selects the eight-page layout.
        boolean isLandlord = RoomManager.INSTANCE.getInfo().isHost() || RoomManager.INSTANCE.getInfo().isManager;

        if (isLandlord) {
            switch (position) {
                // Positions 1 to 4 here hold the fragment types found at positions 0 to 3 for
                // other users, shifted by the leading online page; for example, GuardianFragment
                // sits at 4 here and at 3 below.
                case 0: {
                    OnlineRankFragment fragment4= new OnlineRankFragment();
                    Bundle args4 = new Bundle();
                    args4.putInt("roomId", roomId);
                    fragment4.setArguments(args4);
                    return fragment4;
                }
                case 1: {
                    RankContributionFragment fragment1 = new RankContributionFragment();
                    Bundle args1 = new Bundle();
                    args1.putInt("roomId", roomId);
                    fragment1.setArguments(args1);
                    return fragment1;
                }
                case 2: {
                    RankListFragment2 fragment2 = new RankListFragment2();
                    Bundle args2 = new Bundle();
                    args2.putInt("roomId", roomId);
                    fragment2.setArguments(args2);
                    return fragment2;
                }
                case 3: {
                    SelectRankFragment fragment3 = new SelectRankFragment();
                    Bundle args3 = new Bundle();
                    args3.putInt("roomId", roomId);
                    fragment3.setArguments(args3);
                    return fragment3;
                }
                case 4: {
                    GuardianFragment fragment5= new GuardianFragment();
                    Bundle args5 = new Bundle();
                    args5.putInt("roomId", roomId);
                    fragment5.setArguments(args5);
                    return fragment5;
                }
                // Positions 5 to 7 exist only in the host and manager layout.
                case 5: {
                    RankStatisticsFragment fragment6= new RankStatisticsFragment();
                    Bundle args6 = new Bundle();
                    args6.putInt("roomId", roomId);
                    fragment6.setArguments(args6);
                    return fragment6;
                }
                case 6: {
                    RankListFragment fragment7= new RankListFragment();
                    Bundle args7= new Bundle();
                    args7.putInt("roomId", roomId);
                    fragment7.setArguments(args7);
                    return fragment7;
                }
                case 7: {
                    OpLogFragment fragment8= new OpLogFragment();
                    Bundle args8= new Bundle();
                    args8.putInt("roomId", roomId);
                    fragment8.setArguments(args8);
                    return fragment8;
                }
                // Positions outside 0 to 7 throw, so this switch must stay in step with the count
                // returned below.
                default:
                    throw new IllegalArgumentException("Invalid position");
            }
        } else {
            // Other users get contribution, RankListFragment2, select and guardian pages, in that
            // order.
            switch (position) {
                case 0: {
                    RankContributionFragment fragment1 = new RankContributionFragment();
                    Bundle args1 = new Bundle();
                    args1.putInt("roomId", roomId);
                    fragment1.setArguments(args1);
                    return fragment1;
                }
                case 1: {
                    RankListFragment2 fragment2 = new RankListFragment2();
                    Bundle args2 = new Bundle();
                    args2.putInt("roomId", roomId);
                    fragment2.setArguments(args2);
                    return fragment2;
                }
                case 2: {
                    SelectRankFragment fragment3 = new SelectRankFragment();
                    Bundle args3 = new Bundle();
                    args3.putInt("roomId", roomId);
                    fragment3.setArguments(args3);
                    return fragment3;
                }
                case 3: {
                    GuardianFragment fragment4= new GuardianFragment();
                    Bundle args4 = new Bundle();
                    args4.putInt("roomId", roomId);
                    fragment4.setArguments(args4);
                    return fragment4;
                }
                default:
                    // Any position above 3 throws, which matches the count of 4 for this role.
                    throw new IllegalArgumentException("Invalid position");
            }
        }
    }

    @Override
    public int getItemCount() {
        boolean isLandlord = RoomManager.INSTANCE.getInfo().isHost() || RoomManager.INSTANCE.getInfo().isManager;
        // The counts 8 and 4 equal the number of cases in each switch of createFragment.
        return isLandlord ? 8 : 4;
    }
}
