/*
 * Supplies the three top-level home pages to a ViewPager2, creating a new fragment each time the
 * pager asks for a position.
 */
package app.home.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import app.home.HomeFragment;
import app.home.HomeFragment3;
import app.home.HomeFragment4;

public final class HomePagerAdapter extends FragmentStateAdapter{
    @Override
    public Fragment createFragment(int position) {
        if (position == 0) {
            return new HomeFragment4();
        } else if (position == 1) {
            return new HomeFragment3();
        } else {
            return new HomeFragment();
        }
    }

    @Override
    public int getItemCount() {
        return 3;
    }

    public HomePagerAdapter(FragmentActivity activity) {
        super(activity);
    }
}
