/*
 * Click listener for a tab that moves the gift-wall view pager to that tab's position.
 */
package app.gift.wall;

import android.view.View;

import com.star.cosmo.main.gift.GiftWallActivity;

import databinding.GiftWallBinding;

import kotlin.jvm.internal.Intrinsics;

public final class TabClickListener implements View.OnClickListener {
    public final GiftWallActivity activity;
    public final int position;

    public TabClickListener(GiftWallActivity activity, int position) {
        this.activity = activity;
        // The position is fixed at construction, so each tab needs its own listener carrying its
        // own index.
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        GiftWallActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        int i = GiftWallActivity.COMPANION;
        ((GiftWallBinding) activity.getBinding()).viewPager.setCurrentItem(this.position);
    }
}
