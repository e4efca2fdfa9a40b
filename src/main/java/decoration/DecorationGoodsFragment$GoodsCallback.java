/*
 * Applies the result of one goods page request sent by DecorationGoodsFragment.loadGoods. On code
 * 200 it resets the refresh layout and the load-more module, chooses the state layout's view for
 * the first page, and appends the page's items to the fragment's goodsList. It then notifies the
 * adapter that shows that list. A thrown failure or any other code goes to
 * DecorationGoodsFragment.onLoadFailed, which can also step the page counter back.
 */
package decoration;

import androidx.fragment.app.FragmentActivity;

import app.databinding.FragmentDecorationBinding;
import com.drake.statelayout.StateLayout;
import com.star.cosmo.common.bean.BaseResponse;
import com.star.cosmo.common.bean.GoodsItem;
import com.star.cosmo.common.ktx.LiveRequestCallback;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class DecorationGoodsFragment$GoodsCallback extends LiveRequestCallback {
    public final DecorationGoodsFragment fragment;

    public DecorationGoodsFragment$GoodsCallback(DecorationGoodsFragment fragment, FragmentActivity activity) {
        super(activity);
        this.fragment = fragment;
    }

    @Override
    public final void onFailure(Throwable throwable) {
        // The base class's failure handling runs before the fragment's own reset in onLoadFailed.
        Intrinsics.checkNotNullParameter(throwable, "throwable");
        super.onFailure(throwable);
        DecorationGoodsFragment.onLoadFailed(fragment);
    }

    @Override
    public final void onSuccessful(BaseResponse response) {
        Intrinsics.checkNotNullParameter(response, "response");
        int code = response.getCode();
        DecorationGoodsFragment fragment = this.fragment;
        // Only code 200 counts as success; every other code takes the same path as a thrown
        // failure.
        if (code == 200) {
            List data = (List) response.getData();
            // A missing data list is treated as an empty page, so the empty-state and last-page
            // branches below still run.
            if (data == null) {
                data = kotlin.collections.EmptyList.INSTANCE;
            }
            androidx.viewbinding.ViewBinding binding1 = fragment.binding;
            // checkNotNull throws if the fragment's binding is null when the response arrives.
            Intrinsics.checkNotNull(binding1);
            boolean refreshing = ((FragmentDecorationBinding) binding1).refreshLayout.d;
            if (refreshing) {
                androidx.viewbinding.ViewBinding binding2 = fragment.binding;
                Intrinsics.checkNotNull(binding2);
                ((FragmentDecorationBinding) binding2).refreshLayout.setRefreshing(false);
            }
            // The adapter displays goodsList, so every list change below is paired with a notify
            // call on this adapter.
            DecorationBackpackAdapter adapter = fragment.adapter;
            if (adapter.getLoadMoreModule().f()) {
                adapter.getLoadMoreModule().g();
            }
            int page = fragment.page;
            ArrayList<GoodsItem> goodsList = fragment.goodsList;
            // Page 1 is a fresh load or a reload, so the list is replaced rather than extended.
            if (page == 1) {
                // Example: a first page of 20 items passes both checks, a first page of 12 shows
                // content without the k(true) call, and a first page of 0 sets the EMPTY status.
                if (!((Collection) data).isEmpty()) {
                    // A full page of 20 means more may follow
                    if (data.size() >= 20) {
                        adapter.getLoadMoreModule().k(true);
                    }
                    androidx.viewbinding.ViewBinding binding3 = fragment.binding;
                    Intrinsics.checkNotNull(binding3);
                    StateLayout stateLayout = ((FragmentDecorationBinding) binding3).stateLayout;
                    Intrinsics.checkNotNullExpressionValue(stateLayout, "mBinding.stateLayout");
                    StateLayout.g(stateLayout);
                } else {
                    androidx.viewbinding.ViewBinding binding3 = fragment.binding;
                    Intrinsics.checkNotNull(binding3);
                    StateLayout stateLayout = ((FragmentDecorationBinding) binding3).stateLayout;
                    Intrinsics.checkNotNullExpressionValue(stateLayout, "mBinding.stateLayout");
                    stateLayout.j(com.drake.statelayout.Status.EMPTY, null);
                }
                // The list is cleared after the state view is chosen and before the new items are
                // added, so a reload never mixes old and new pages.
                goodsList.clear();
                // With no new items, the add branch below is skipped, so this is the only notify
                // call that redraws the now-empty list.
                if (((Collection) data).isEmpty()) {
                    adapter.notifyDataSetChanged();
                }
            }
            // Fewer than 20 items on any page, an empty page included, is taken as the last page;
            // for example, a second page of 7 items leads to h(false).
            if (data.size() < 20) {
                adapter.getLoadMoreModule().h(false);
            }
            Collection collection = (Collection) data;
            if (!collection.isEmpty()) {
                goodsList.addAll(collection);
                // A first page replaces the whole list, so the whole adapter is redrawn; later
                // pages report only the new tail.
                if (fragment.page == 1) {
                    adapter.notifyDataSetChanged();
                } else {
                    // Example: with 20 items already shown and 7 new ones, goodsList.size() is 27,
                    // so the insert is reported at 20 for a count of 7.
                    adapter.notifyItemRangeInserted(goodsList.size() - data.size(), data.size());
                }
            }
        } else {
            response.getMsg();
            DecorationGoodsFragment.onLoadFailed(fragment);
        }
    }
}
