/*
 * Moves a RelationshipFragment forward one page and fetches it when its adapter asks for more
 * rows.
 */
package relationship;

import com.chad.library.adapter.base.listener.OnLoadMoreListener;

import kotlin.jvm.internal.Intrinsics;

public final class LoadMoreListener implements OnLoadMoreListener {

    public final RelationshipFragment owner;

    public LoadMoreListener(RelationshipFragment relationshipFragment) {
        this.owner = relationshipFragment;
    }

    @Override
    public final void onLoadMore() {
        int defaultArg = RelationshipFragment.DEFAULT_ARG;
        RelationshipFragment fragment = this.owner;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // loadData passes the fragment's current page to the view model, so raising the page first
        // makes it request page 2 after page 1.
        fragment.page++;
        fragment.loadData();
    }
}
