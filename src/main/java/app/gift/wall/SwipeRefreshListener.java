/*
 * On pull-to-refresh, this listener resets the fragment to the first page and requests it again.
 */
package app.gift.wall;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import kotlin.jvm.internal.Intrinsics;

public final class SwipeRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final GiftWallFragment fragment;

    public SwipeRefreshListener(GiftWallFragment giftWallFragment) {
        this.fragment = giftWallFragment;
    }

    @Override
    public final void onRefresh() {
        int i = GiftWallFragment.FIRST_PAGE;
        GiftWallFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // The page is reset before requestPage so that the request fetches page 1; the load-more
        // module call sits between the two and runs before the new request.
        fragment.page = 1;
        fragment.adapter.getLoadMoreModule().g();
        fragment.requestPage();
    }
}
