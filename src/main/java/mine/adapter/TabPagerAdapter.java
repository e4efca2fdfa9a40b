/*
 * Supplies a two-page ViewPager2 with the apply-to-guild page at position 0 and the guild list at
 * position 1. Both fragments are created once in the constructor and kept in fragments, and
 * createFragment hands back those same instances by position.
 */
package mine.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.ArrayList;

import app.guild.ui.ApplyGuildFragment;
import app.guild.ui.GuildListFragment;
import kotlin.jvm.internal.Intrinsics;

// ViewPager适配器
public final class TabPagerAdapter extends FragmentStateAdapter {
    public final ArrayList<Fragment> fragments;

    public TabPagerAdapter(FragmentActivity fragmentActivity) {
        super(fragmentActivity);
        Intrinsics.checkNotNullParameter(fragmentActivity, "activity");
        ArrayList<Fragment> arrayList = new ArrayList<>();
        this.fragments = arrayList;
        int applyIndex = ApplyGuildFragment.INITIAL_INDEX;
        arrayList.add(new ApplyGuildFragment());
        int listIndex = GuildListFragment.INITIAL_INDEX;
        arrayList.add(new GuildListFragment());
    }

    @Override
    public final Fragment createFragment(int position) {
        // Any position other than 0 or 1 makes ArrayList.get throw IndexOutOfBoundsException.
        Object fragment = this.fragments.get(position);
        Intrinsics.checkNotNullExpressionValue(fragment, "list[position]");
        return (Fragment) fragment;
    }

    @Override
    public final int getItemCount() {
        // The count is fixed at 2 to match the two fragments added in the constructor, so adding a
        // page means changing both places.
        return 2;
    }
}
