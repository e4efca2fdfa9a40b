/*
 * Load-more callback that raises the fragment's pageIndex by one and then calls loadPage, so the
 * fetch asks for the next page; for example, 1 becomes 2.
 */
package relationship;

import com.chad.library.adapter.base.listener.OnLoadMoreListener;

import kotlin.jvm.internal.Intrinsics;

public final class AttentionLoadMoreListener implements OnLoadMoreListener {
    public final AttentionFragment fragment;

    public AttentionLoadMoreListener(AttentionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onLoadMore() {
        int i = AttentionFragment.INITIAL_FLAG;
        AttentionFragment this_ = fragment;
        Intrinsics.checkNotNullParameter(this_, "this$0");
        // The increment must come before loadPage, which reads pageIndex when launching.
        this_.pageIndex++;
        this_.loadPage();
    }
}
