/*
 * Load-more listener for OnlineRankFragment: each onLoadMore reads the owner's lazy view model and
 * room id, then calls r with the owner's current page and 0.
 */
package rank.ui;

import com.star.cosmo.room.ui.rank.RankViewModel;

public final class RefreshAction implements com.chad.library.adapter.base.listener.OnLoadMoreListener {
    public final OnlineRankFragment owner;

    // Constructor
    public RefreshAction(OnlineRankFragment owner) {
        this.owner = owner;
    }

    // Requests the owner's current page from the view model
    @Override
    public final void onLoadMore() {
        int o = OnlineRankFragment.INITIAL_PAGE;

        OnlineRankFragment fragment = owner;

        ((RankViewModel) fragment.viewModel.getValue()).r(((Number) fragment.roomId.getValue()).intValue(), fragment.page, 0);
    }
}
