package mine.settings.handlers;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.star.cosmo.mine.ui.settings.BlackListActivity;

import rank.RankFragment;

/**
 * Pull-to-refresh handler. kind 0 expects a BlackListActivity and any other kind expects a
 * RankFragment.
 */
public final class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {

    public final int kind;
    public final Object target;

    public RefreshListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onRefresh() {
        switch (kind) {
            case 0: {
                // 下拉刷新时从第一页重新加载
                BlackListActivity activity = (BlackListActivity) target;
                // The page is reset to 1 before loading, so a refresh always starts from the first
                // page.
                activity.page = 1;
                activity.adapter.getLoadMoreModule().g();
                activity.loadBlackList();
                return;
            }
            default: {
                RankFragment fragment = (RankFragment) target;
                fragment.getViewModel().loadRank(0, 0, fragment.rankType);
                return;
            }
        }
    }
}
