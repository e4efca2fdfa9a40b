/*
 * Pull-to-refresh handler: it calls g() on the adapter's load-more module, sets the page back to 1
 * and asks the fragment to refresh.
 */
package app.square;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import kotlin.jvm.internal.Intrinsics;

public final class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final SquareFragment2 fragment;

    public RefreshListener(SquareFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onRefresh() {
        Intrinsics.checkNotNullParameter(this.fragment, "this$0");
        this.fragment.getAdapter().getLoadMoreModule().g();
        // Reset before refresh runs, so the reload starts at the first page and LoadMoreListener
        // counts up from there.
        this.fragment.page = 1;
        this.fragment.refresh();
    }
}
