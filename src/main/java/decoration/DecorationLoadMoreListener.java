/*
 * Asks DecorationFragment for the next page of its list when the adapter requests more.
 */
package decoration;

import com.chad.library.adapter.base.listener.OnLoadMoreListener;

import kotlin.jvm.internal.Intrinsics;

public final class DecorationLoadMoreListener implements OnLoadMoreListener {
    public final DecorationFragment fragment;

    public DecorationLoadMoreListener(DecorationFragment decorationFragment) {
        this.fragment = decorationFragment;
    }

    @Override
    public final void onLoadMore() {
        DecorationFragment.Companion companion = DecorationFragment.Companion;
        DecorationFragment decorationFragment = this.fragment;
        Intrinsics.checkNotNullParameter(decorationFragment, "this$0");
        // page is raised before loadData reads it; if that request errors, ErrorObserver may lower
        // it again.
        decorationFragment.page++;
        decorationFragment.loadData();
    }
}
