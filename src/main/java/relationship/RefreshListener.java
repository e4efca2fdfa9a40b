/*
 * Reloads a RelationshipFragment from page 1 on a pull-to-refresh gesture.
 */
package relationship;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import kotlin.jvm.internal.Intrinsics;

public final class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {

    public final RelationshipFragment owner;

    public RefreshListener(RelationshipFragment relationshipFragment) {
        this.owner = relationshipFragment;
    }

    @Override
    public final void onRefresh() {
        int defaultArg = RelationshipFragment.DEFAULT_ARG;
        RelationshipFragment fragment = this.owner;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // Resetting the page to 1 sends the fans observer down its first-page path, which empties
        // fansList before the new rows are added.
        fragment.page = 1;
        fragment.adapter.getLoadMoreModule().g();
        fragment.loadData();
    }
}
