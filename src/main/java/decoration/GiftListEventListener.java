/*
 * Serves two fragment kinds through one BaseFragment field. As an item-click listener it treats
 * the fragment as MyGiftFragment and acts only on buyPanel clicks. As a refresh listener it treats
 * it as RankListFragment, resets its page to 1 and asks the view model for that page of the room's
 * rank list. Each callback casts the field, so an instance works only for the callback that
 * matches the fragment it was built with.
 */
package decoration;

import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.renbetia.melody.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.star.cosmo.mine.bean.GiftListBean;

import com.star.cosmo.common.ui.BaseFragment;
import kotlin.jvm.internal.Intrinsics;
import rank.ui.RankListFragment;

public final class GiftListEventListener implements com.chad.library.adapter.base.listener.OnItemClickListener, SwipeRefreshLayout.OnRefreshListener {
    public final BaseFragment fragment;

    public GiftListEventListener(BaseFragment baseFragment) {
        this.fragment = baseFragment;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter baseAdapter, View view, int position) {
        // Throws ClassCastException unless the fragment is a MyGiftFragment.
        MyGiftFragment myGiftFragment = (MyGiftFragment) this.fragment;
        MyGiftFragment.Companion companion = MyGiftFragment.COMPANION;
        Intrinsics.checkNotNullParameter(myGiftFragment, "this$0");
        Intrinsics.checkNotNullParameter(baseAdapter, "adapter");
        Intrinsics.checkNotNullParameter(view, "view");
        // Only clicks on the buyPanel view go further.
        if (view.getId() == R.id.buyPanel) {
            Object obj = myGiftFragment.gifts.get(position);
            Intrinsics.checkNotNullExpressionValue(obj, "list[position]");
            GiftListBean.Gift gift = (GiftListBean.Gift) obj;
        }
    }

    @Override
    public final void onRefresh() {
        // Throws ClassCastException unless the fragment is a RankListFragment.
        RankListFragment rankListFragment = (RankListFragment) this.fragment;
        int rankType = RankListFragment.rankType;
        Intrinsics.checkNotNullParameter(rankListFragment, "this$0");
        // page is reset to 1 before the request, so the rank list reloads from the first page.
        rankListFragment.page = 1;
        rankListFragment.getViewModel().loadRankList(rankListFragment.getRoomId(), rankListFragment.page, 2);
    }
}
