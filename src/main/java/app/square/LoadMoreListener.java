/*
 * Load-more handler for the moments list: it moves SquareFragment2's page counter on by one and
 * requests that page.
 */
package app.square;

import com.chad.library.adapter.base.listener.OnLoadMoreListener;

import kotlin.jvm.internal.Intrinsics;

public final class LoadMoreListener implements OnLoadMoreListener {
    public final SquareFragment2 fragment;

    public LoadMoreListener(SquareFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onLoadMore() {
        Intrinsics.checkNotNullParameter(this.fragment, "this$0");
        // The page is raised before the request, so requestMoments reads the new number.
        this.fragment.page++;
        this.fragment.requestMoments();
    }
}
