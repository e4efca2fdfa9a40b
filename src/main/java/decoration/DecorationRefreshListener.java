/*
 * Handles a swipe-to-refresh on DecorationFragment by going back to the first page and loading it.
 */
package decoration;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import kotlin.jvm.internal.Intrinsics;

public final class DecorationRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final DecorationFragment fragment;

    public DecorationRefreshListener(DecorationFragment decorationFragment) {
        this.fragment = decorationFragment;
    }

    @Override
    public void onRefresh() {
        reloadFirstPage();
    }

    public final void reloadFirstPage() {
        DecorationFragment.Companion companion = DecorationFragment.Companion;
        DecorationFragment decorationFragment = this.fragment;
        Intrinsics.checkNotNullParameter(decorationFragment, "this$0");
        // page must be 1 before loadData, since loadData sends the current page and ItemsObserver
        // clears items only when page is 1.
        decorationFragment.page = 1;
        decorationFragment.adapter.getLoadMoreModule().g();
        decorationFragment.loadData();
    }
}
