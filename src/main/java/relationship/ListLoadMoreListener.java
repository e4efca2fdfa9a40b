/*
 * Moves a RelationshipListFragment on to its next page when the list's load-more trigger fires.
 */
package relationship;

import com.chad.library.adapter.base.listener.OnLoadMoreListener;

import kotlin.jvm.internal.Intrinsics;

public final class ListLoadMoreListener implements OnLoadMoreListener {

    public final RelationshipListFragment owner;

    public ListLoadMoreListener(RelationshipListFragment relationshipListFragment) {
        this.owner = relationshipListFragment;
    }

    @Override
    public final void onLoadMore() {
        int defaultArg = RelationshipListFragment.DEFAULT_ARG;
        RelationshipListFragment fragment = this.owner;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // The page is raised before loadData is called, so the load runs with the incremented
        // value.
        fragment.page++;
        fragment.loadData();
    }
}
