/*
 * Load-more callback that adds one to the fragment's pageIndex and then calls loadPage, so the
 * fetch requests the next page; for example, 2 becomes 3.
 */
package relationship;

import com.chad.library.adapter.base.listener.OnLoadMoreListener;

import kotlin.jvm.internal.Intrinsics;

public final class ContactLoadMoreListener implements OnLoadMoreListener {
    public final ContactFragment fragment;

    public ContactLoadMoreListener(ContactFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onLoadMore() {
        int i = ContactFragment.INITIAL_FLAG;
        ContactFragment this_ = fragment;
        Intrinsics.checkNotNullParameter(this_, "this$0");
        // The increment must come before loadPage, which reads pageIndex when it launches the
        // fetch.
        this_.pageIndex++;
        this_.loadPage();
    }
}
