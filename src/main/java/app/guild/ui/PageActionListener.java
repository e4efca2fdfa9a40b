/*
 * Load-more listener shared by two fragments and picked by type: 0 pages ApplyGuildFragment, and
 * any other value pages OpLogFragment. The fragment must be the class its type names, or the cast
 * throws ClassCastException.
 */
package app.guild.ui;

import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.star.cosmo.room.ui.rank.RankViewModel;

import com.star.cosmo.common.ui.BaseFragment;

import rank.ui.OpLogFragment;

public final class PageActionListener implements OnLoadMoreListener {

    // Selects which fragment's paging this listener drives.
    public final int type;
    public final BaseFragment fragment;

    public PageActionListener(BaseFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onLoadMore() {
        switch (this.type) {
            case 0: {
                ApplyGuildFragment applyFragment = (ApplyGuildFragment) this.fragment;
                // The page is bumped before loading, so loadApplyList requests the following page.
                applyFragment.page++;
                applyFragment.loadApplyList();
                return;
            }
            default: {
                // Asks the fragment's RankViewModel for the list of the current rankType at the
                // fragment's current page value.
                OpLogFragment opLogFragment = (OpLogFragment) this.fragment;
                ((RankViewModel) opLogFragment.viewModel.getValue()).loadRankList(((Number) opLogFragment.rankType.getValue()).intValue(), opLogFragment.page);
                return;
            }
        }
    }
}
