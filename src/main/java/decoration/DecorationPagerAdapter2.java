/*
 * Feeds a ViewPager2 with five DecorationFragment pages built up front for goods types 1 through
 * 5, so position p shows goods type p + 1.
 */
package decoration;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class DecorationPagerAdapter2 extends FragmentStateAdapter {
    /**
     * Filled once in the constructor; its size is the item count, 5.
     */
    public final ArrayList<DecorationFragment> fragments = new ArrayList<>();

    public DecorationPagerAdapter2(FragmentActivity activity) {
        super(activity);
        Intrinsics.checkNotNullParameter(activity, "activity");
        DecorationFragment.Companion.getClass();
        this.fragments.add(DecorationFragment.Companion.newInstance(1));
        this.fragments.add(DecorationFragment.Companion.newInstance(2));
        this.fragments.add(DecorationFragment.Companion.newInstance(3));
        this.fragments.add(DecorationFragment.Companion.newInstance(4));
        this.fragments.add(DecorationFragment.Companion.newInstance(5));
    }

    @Override
    public final Fragment createFragment(int position) {
        // Returns the prebuilt instance for the position rather than a new fragment; positions
        // outside 0 to 4 throw IndexOutOfBoundsException.
        Object obj = this.fragments.get(position);
        Intrinsics.checkNotNullExpressionValue(obj, "list[position]");
        return (Fragment) obj;
    }

    @Override
    public final int getItemCount() {
        return this.fragments.size();
    }
}
