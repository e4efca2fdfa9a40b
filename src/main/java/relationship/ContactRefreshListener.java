/*
 * Swipe-refresh callback that resets the fragment's pageIndex to 1, calls g() on the adapter's
 * load-more module and then calls loadPage. The next list response therefore takes the page-1
 * branch and replaces the items.
 */
package relationship;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import kotlin.jvm.internal.Intrinsics;

public final class ContactRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final ContactFragment fragment;

    public ContactRefreshListener(ContactFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onRefresh() {
        int i = ContactFragment.INITIAL_FLAG;
        ContactFragment this_ = fragment;
        Intrinsics.checkNotNullParameter(this_, "this$0");
        this_.pageIndex = 1;
        this_.adapter.getLoadMoreModule().g();
        this_.loadPage();
    }
}
