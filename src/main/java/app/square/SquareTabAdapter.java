/*
 * Supplies the two pages of the square tab pager: position 0 is a SquareFragment2 and position 1
 * is a SquareRecommendFragment.
 */
package app.square;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

public final class SquareTabAdapter extends FragmentStateAdapter {
    @Override // androidx.viewpager2.adapter.FragmentStateAdapter
    public final Fragment createFragment(int position) {
        // Positions other than 0 and 1 also get a SquareFragment2, although getItemCount keeps
        // them out of range.
        return position != 0 ? position != 1 ? new SquareFragment2() : new SquareRecommendFragment() : new SquareFragment2();
    }

    @Override // androidx.viewpager2.adapter.FragmentStateAdapter
    public final int getItemCount() {
        return 2;
    }

    public SquareTabAdapter(FragmentActivity activity) {
        super(activity);
    }
}
