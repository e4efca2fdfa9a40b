/*
 * When the list asks for more items, this listener advances the fragment's page number and
 * requests that page.
 */
package app.gift.wall;

import com.chad.library.adapter.base.listener.OnLoadMoreListener;

import kotlin.jvm.internal.Intrinsics;

public final class LoadMoreListener implements OnLoadMoreListener {
    public final GiftWallFragment fragment;

    public LoadMoreListener(GiftWallFragment giftWallFragment) {
        this.fragment = giftWallFragment;
    }

    @Override
    public final void onLoadMore() {
        int i = GiftWallFragment.FIRST_PAGE;
        GiftWallFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // The page is incremented before the request, so requestPage sees the new number; for
        // example, page 1 becomes page 2.
        fragment.page++;
        fragment.requestPage();
    }
}
