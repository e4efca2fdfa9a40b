package mine.settings.handlers;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.star.cosmo.mine.ui.settings.BlackListActivity;

/**
 * Pull-to-refresh handler of the blacklist (kind 0). Its other kind served rank/RankFragment, the
 * global charm board's copy that stays out of the build (GlobalCharmPageFragment is built).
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
            default: {
                // 下拉刷新时从第一页重新加载
                BlackListActivity activity = (BlackListActivity) target;
                // The page is reset to 1 before loading, so a refresh always starts from the first
                // page.
                activity.page = 1;
                activity.adapter.getLoadMoreModule().loadMoreComplete();
                activity.loadBlackList();
                return;
            }
        }
    }
}
