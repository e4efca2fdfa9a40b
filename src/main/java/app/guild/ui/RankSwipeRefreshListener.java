/*
 * Pull-to-refresh listener for two fragments, picked by type: 0 reloads ApplyGuildFragment, and
 * any other value reloads OpLogFragment. Each starts again from page 1. The fragment passed in
 * must match the type, or the cast fails.
 */
package app.guild.ui;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.star.cosmo.room.ui.rank.RankViewModel;

import com.star.cosmo.common.ui.BaseFragment;

import rank.ui.OpLogFragment;

public final class RankSwipeRefreshListener implements SwipeRefreshLayout.OnRefreshListener {

    // Selects which fragment this listener reloads from the first page.
    public final int type;
    public final BaseFragment fragment;

    public RankSwipeRefreshListener(BaseFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onRefresh() {
        switch (this.type) {
            case 0: {
                ApplyGuildFragment applyFragment = (ApplyGuildFragment) this.fragment;
                // The page goes back to 1 before the load-module call and the reload, so
                // loadApplyList fetches the first page.
                applyFragment.page = 1;
                applyFragment.adapter.getLoadMoreModule().g();
                applyFragment.loadApplyList();
                return;
            }
            default: {
                OpLogFragment opLogFragment = (OpLogFragment) this.fragment;
                // The reset comes first so that loadRankList below receives page 1.
                opLogFragment.page = 1;
                ((RankViewModel) opLogFragment.viewModel.getValue()).loadRankList(((Number) opLogFragment.rankType.getValue()).intValue(), opLogFragment.page);
                return;
            }
        }
    }
}
