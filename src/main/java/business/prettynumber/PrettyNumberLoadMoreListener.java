/*
 * Load-more callback for the pretty-number grid. Each trigger advances the owner's mPage by one
 * and then calls loadData, so the request carries the new page number. If that load fails, the
 * fragment's failure observer steps mPage back.
 */
package business.prettynumber;

import kotlin.jvm.internal.Intrinsics;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;

public final class PrettyNumberLoadMoreListener implements OnLoadMoreListener {
    public final PrettyNumberBaseFragment owner;

    public PrettyNumberLoadMoreListener(PrettyNumberBaseFragment prettyNumberBaseFragment) {
        this.owner = prettyNumberBaseFragment;
    }

    @Override
    public final void onLoadMore() {
        int defaultPage = PrettyNumberBaseFragment.DEFAULT_PAGE;
        PrettyNumberBaseFragment prettyNumberBaseFragment = this.owner;
        Intrinsics.checkNotNullParameter(prettyNumberBaseFragment, "this$0");
        prettyNumberBaseFragment.mPage++;
        prettyNumberBaseFragment.loadData();
    }
}
