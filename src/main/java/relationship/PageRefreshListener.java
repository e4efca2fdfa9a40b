/*
 * Restarts a RelationshipListFragment's list from its first page when the user pulls to refresh.
 */
package relationship;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import kotlin.jvm.internal.Intrinsics;

public final class PageRefreshListener implements SwipeRefreshLayout.OnRefreshListener {

    public final RelationshipListFragment owner;

    public PageRefreshListener(RelationshipListFragment relationshipListFragment) {
        this.owner = relationshipListFragment;
    }

    @Override
    public final void onRefresh() {
        int defaultArg = RelationshipListFragment.DEFAULT_ARG;
        RelationshipListFragment fragment = this.owner;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // The page goes back to 1, and the load-more module's g is called before loadData, so the
        // reload starts from the first page.
        fragment.page = 1;
        fragment.getAdapter().getLoadMoreModule().g();
        fragment.loadData();
    }
}
