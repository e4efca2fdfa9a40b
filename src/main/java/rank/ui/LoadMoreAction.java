package rank.ui;

/**
 * Callback that asks the owner's view model for the next page when load-more fires
 */
public final class LoadMoreAction implements com.chad.library.adapter.base.listener.OnLoadMoreListener {
    public final RankListFragment owner;

    // Constructor
    public LoadMoreAction(RankListFragment owner) {
        this.owner = owner;
    }

    // Requests the owner's current page when the adapter asks for more items
    @Override
    public final void onLoadMore() {
        int i = RankListFragment.INITIAL_PAGE;

        RankListFragment fragment = owner;

        // The page is read when this fires, so increments made after each loaded page apply
        fragment.getViewModel().r(fragment.getRoomId(), fragment.page, 2);
    }
}
