/*
 * Turns a list of room categories into ViewPager2 pages, one PartySubPageFragment per category.
 * Each page receives that category's id and type as arguments.
 */
package app.home.adapter;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.star.cosmo.home.bean.RoomCategoryBean.RoomCategoryBeanItem;

import app.home.PartySubPageFragment;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class RoomCategoryPagerAdapter extends FragmentStateAdapter {
    /**
     * This list is held by reference, so its size and order decide the page count and the page
     * mapping.
     */
    public final List<RoomCategoryBeanItem> categories;

    public RoomCategoryPagerAdapter(FragmentActivity fragmentActivity, List<RoomCategoryBeanItem> categoryList) {
        super(fragmentActivity);
        Intrinsics.checkNotNullParameter(categoryList, "categoryList");
        this.categories = categoryList;
    }

    @Override
    public Fragment createFragment(int position) {
        // Each fragment reads its category id and service type from these arguments; the category
        // at the same position supplies both values.
        Bundle bundle = new Bundle();
        bundle.putInt("categoryId", this.categories.get(position).getId());
        bundle.putInt("serviceType", this.categories.get(position).getType());
        Fragment fragment = new PartySubPageFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getItemCount() {
        // One page per category; an empty list gives a pager with no pages.
        return this.categories.size();
    }
}
