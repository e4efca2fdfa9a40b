/*
 * ViewPager2 adapter for the wish gift pages. It always has four WishGiftFragment pages, and each
 * page receives its index and the Wish in its arguments and the shared gift-selection callback in
 * a field. The constructor also gives the callback to fragments that the activity's fragment
 * manager already holds.
 */
package app.room;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.star.cosmo.room.bean.GiftListBean;
import com.star.cosmo.room.bean.Wish;

import gift.WishGiftFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import room.dialog.GiftItemSelectAction;

import java.util.LinkedHashMap;

/**
 * 心愿礼物 viewpager2 配置
 *
 * wish 业务数据
 * fragments 已创建的页面缓存 map
 *
 * */
public final class WishPagerAdapter extends FragmentStateAdapter {
    public final Wish wish;
    public final Function1<GiftListBean.GiftListBeanItem, Unit> onGiftSelected;
    /**
     * Holds the fragment most recently created for each position, keyed by position. An entry is
     * replaced when the pager recreates that page.
     */
    public final LinkedHashMap<Integer, Fragment> fragments;

    public WishPagerAdapter(FragmentActivity activity,
                            Wish wish,
                            GiftItemSelectAction onGiftSelected) {
        super(activity);
        this.wish = wish;
        this.onGiftSelected = onGiftSelected;
        this.fragments = new LinkedHashMap<Integer, Fragment>();
        Function1 callback = this.onGiftSelected;
        // Fragments that the fragment manager restores are rebuilt without going through
        // createFragment, so their onGiftSelected field would otherwise be unset. This loop gives
        // them the same callback.
        for (Fragment restored : activity.getSupportFragmentManager().getFragments()) {
            if (restored instanceof WishGiftFragment) {
                ((WishGiftFragment) restored).onGiftSelected = callback;
            }
        }
    }

    @Override
    public final int getItemCount() {
        // The page count is fixed at four, so positions 0 to 3 are the only ones passed to
        // createFragment.
        return 4;
    }

    @Override
    public final Fragment createFragment(int position) {
        // A new fragment is built each time the pager asks for a page; the map keeps the latest one per position.
        Function1 onGiftSelected = this.onGiftSelected;
        Intrinsics.checkNotNullParameter(onGiftSelected, "onGiftSelected");
        WishGiftFragment giftFragment = new WishGiftFragment();
        Bundle bundle = new Bundle();
        int index = position;
        // The page reads its position from the "index" argument and the Wish from "wish". These
        // values live in the Bundle and so survive recreation, which the callback field does not.
        bundle.putInt("index", index);
        Wish wish = this.wish;
        bundle.putParcelable("wish", wish);
        giftFragment.setArguments(bundle);
        giftFragment.onGiftSelected = onGiftSelected;

        this.fragments.put(position, giftFragment);
        return giftFragment;
    }
}
