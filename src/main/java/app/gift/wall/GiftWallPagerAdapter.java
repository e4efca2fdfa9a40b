/*
 * Supplies the gift-wall view pager's pages from a fragment list built in advance. The constructor
 * fills that list with a single GiftWallFragment set to the activity's category id, so the pager
 * has one page. createFragment returns the stored instance for the requested position.
 */
package app.gift.wall;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.star.cosmo.main.gift.GiftWallActivity;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class GiftWallPagerAdapter extends FragmentStateAdapter {
    public final ArrayList<Fragment> fragments = new ArrayList<>();

    public GiftWallPagerAdapter(GiftWallActivity giftWallActivity) {
        super(giftWallActivity);
        Intrinsics.checkNotNullParameter(giftWallActivity, "activity");
        int i = GiftWallFragment.FIRST_PAGE;
        // Reads the activity's categoryId lazy value, so that value must be obtainable when this
        // adapter is created.
        int intValue = ((Number) giftWallActivity.categoryId.getValue()).intValue();
        GiftWallFragment giftWallFragment = new GiftWallFragment();
        giftWallFragment.categoryId = intValue;
        this.fragments.add(giftWallFragment);
    }

    @Override
    public final Fragment createFragment(int position) {
        // A position at or past the list size throws IndexOutOfBoundsException; getItemCount
        // reports the list size so the pager asks only for valid positions.
        Object obj = this.fragments.get(position);
        Intrinsics.checkNotNullExpressionValue(obj, "list[position]");
        return (Fragment) obj;
    }

    @Override
    public final int getItemCount() {
        return this.fragments.size();
    }
}
